/*
 * Holds country dialing details as mutable strings, each defaulting to empty.
 */
package com.pb.pulsegps.models

class Country {
    var country: String = ""
    var countryCode: String = ""
    var exitCode: String = ""
    var trunkPrefix: String = ""
    var isd: String = ""
}
