/*
 * Holds typed references to four views of the vehicle_successfully_added_layout layout and exposes
 * static factories that inflate or bind it through the data-binding runtime. Every overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.vehicle_successfully_added_layout. The
 * runtime returns a subclass that fills these final fields through the protected constructor.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

public abstract class VehicleSuccessfullyAddedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView deviceImei;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout linearAdded;

    /**
     * The arguments are positional, so a subclass must pass the two TextViews in the order
     * deviceImei, deviceName; swapping them still compiles but binds the wrong views.
     */
    protected VehicleSuccessfullyAddedLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView deviceImei, TextView deviceName, ImageView imgClose,
        LinearLayout linearAdded) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceImei = deviceImei;
        this.deviceName = deviceName;
        this.imgClose = imgClose;
        this.linearAdded = linearAdded;
    }

    @NonNull
    public static VehicleSuccessfullyAddedLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehicleSuccessfullyAddedLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VehicleSuccessfullyAddedLayoutBinding>inflateInternal(inflater, R.layout.vehicle_successfully_added_layout, root, attachToRoot, component);
    }

    @NonNull
    public static VehicleSuccessfullyAddedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VehicleSuccessfullyAddedLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view is neither attached nor given a container's
        // layout parameters.
        return ViewDataBinding.<VehicleSuccessfullyAddedLayoutBinding>inflateInternal(inflater, R.layout.vehicle_successfully_added_layout, null, false, component);
    }

    public static VehicleSuccessfullyAddedLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VehicleSuccessfullyAddedLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the runtime's bind returns the general ViewDataBinding type;
        // the layout id tells the runtime which binding class to build.
        return (VehicleSuccessfullyAddedLayoutBinding)bind(component, view, R.layout.vehicle_successfully_added_layout);
    }
}
