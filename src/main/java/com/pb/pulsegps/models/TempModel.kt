/*
 * Holds a required name and three mutable flags, each starting false.
 */
package com.pb.pulsegps.models

class TempModel(var name: String) {
    var isFavorite: Boolean = false
    var arriveStatus: Boolean = false
    var leaveStatus: Boolean = false
}
