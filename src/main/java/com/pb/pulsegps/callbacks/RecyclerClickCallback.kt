/*
 * Click listener that reports only the clicked item's integer position.
 */
package com.pb.pulsegps.callbacks

interface RecyclerClickCallback {
    fun onClick(position: Int)
}
