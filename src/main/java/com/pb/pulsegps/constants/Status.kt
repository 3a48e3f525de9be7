/*
 * The three states an EventTask reports; Success and Loading fix theirs.
 */
package com.pb.pulsegps.constants

enum class Status {

    LOADING,
    SUCCESS,
    ERROR

}
