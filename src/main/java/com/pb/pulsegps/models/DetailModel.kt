/*
 * Pairs a required name with mutable value, status and icon-type strings.
 */
package com.pb.pulsegps.models

class DetailModel(var name: String) {
    var value: String = ""
    var status: String = ""
    var iconType: String = ""
}
