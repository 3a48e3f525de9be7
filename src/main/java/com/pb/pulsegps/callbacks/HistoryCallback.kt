/*
 * Listener for loading the next page and for a trip picked by its position.
 */
package com.pb.pulsegps.callbacks

interface HistoryCallback {
    fun loadNextPageData()
    fun onClickTrip(position: Int)
}
