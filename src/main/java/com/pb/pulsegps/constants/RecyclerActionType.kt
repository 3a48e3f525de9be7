/*
 * Integer action codes one to three for list items: open, edit and delete.
 */
package com.pb.pulsegps.constants

object RecyclerActionType {
    const val OPEN = 1
    const val EDIT = 2
    const val DELETE = 3
}
