/*
 * Click listener that receives an item's String id together with an integer action code.
 */
package com.pb.pulsegps.callbacks

interface RecyclerClickActionCallback {
    fun onClick(id: String, action: Int)
}
