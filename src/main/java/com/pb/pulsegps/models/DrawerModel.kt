package com.pb.pulsegps.models

/**
 * One drawer option. The id, not the position, tells HomeActivity which option was tapped.
 */
class DrawerModel(var id: Int, var name: String)
