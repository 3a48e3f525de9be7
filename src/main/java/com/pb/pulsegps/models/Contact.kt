/*
 * Holds a mutable name and phone number, both required when constructed.
 */
package com.pb.pulsegps.models

class Contact {

    var name: String
    var phoneNumber: String

    constructor(name: String, phoneNumber: String) {
        this.name = name
        this.phoneNumber = phoneNumber
    }
}
