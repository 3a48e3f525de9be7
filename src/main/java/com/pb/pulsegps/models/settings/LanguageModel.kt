/*
 * Pairs a language's display name with its code; both fields are mutable.
 */
package com.pb.pulsegps.models.settings

data class LanguageModel(
        var language:String,
        var code:String
)
