/*
 * Holds a required name and a mutable value that starts empty.
 */
package com.pb.pulsegps.models

class KeyValueModel(var name: String) {
    var value: String = ""
}
