/*
 * Checks that ItemVehicleIconBinding inflates its layout, exposes the views by id, and writes a
 * newly set data model into the views only on executePendingBindings. It binds a model twice to
 * show that a second binding replaces the first one's text.
 */
package com.pb.pulsegps.databinding

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.pb.pulsegps.models.vehicle.VehicleIconModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A given binding class on the data-binding replacement: views mapped from the layout, then rebound. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun inflatedBindingMapsItsViewsAndRebindsOnExecutePendingBindings() {
        val binding = ItemVehicleIconBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // The root view is the linearParent view itself, not a wrapper around it.
        assertSame(binding.root, binding.linearParent)

        val icon = ColorDrawable(0xff00ff00.toInt())
        binding.data = VehicleIconModel("2", icon, "Car")
        binding.executePendingBindings()
        assertEquals("Car", binding.txtName.text.toString())
        assertSame(icon, binding.imgIcon.drawable)

        // A null icon is bound here, and only the name is checked afterwards.
        binding.data = VehicleIconModel("3", null, "Truck")
        binding.executePendingBindings()
        assertEquals("Truck", binding.txtName.text.toString())
    }
}
