/*
 * Fixes the binding type for this layout and holds nothing beyond what ViewDataBinding keeps.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data-binding class for R.layout.add_vehicle_layout. The layout has no views with ids and declares no
 * variables, so only the root is held.
 */
public abstract class AddVehicleLayoutBinding extends ViewDataBinding {

    /**
     * Passes the local field count straight through; the concrete class uses 0.
     */
    protected AddVehicleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
