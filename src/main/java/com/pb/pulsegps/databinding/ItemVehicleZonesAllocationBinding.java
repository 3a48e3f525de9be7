/*
 * Gives typed access to the divider, car image and two switches of the
 * item_vehicle_zones_allocation layout and holds one bindable Zone. Callers create it with
 * inflate, or wrap an existing view with bind, then pass a zone to setData. The concrete subclass
 * writes only the zone name into a text view that has no id; the image and the switches are
 * exposed for callers to manage. The overloads without a component pass the library's default
 * component to the deprecated Object-typed overloads.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.zone.Zone;

public abstract class ItemVehicleZonesAllocationBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgCar;
    @NonNull
    public final SwitchCompat switchArrive;
    @NonNull
    public final SwitchCompat switchLeave;
    @Bindable
    protected Zone mData;

    /**
     * The root and the name text are not fields here; the subclass keeps them privately.
     */
    protected ItemVehicleZonesAllocationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, ImageView imgCar, SwitchCompat switchArrive,
            SwitchCompat switchLeave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgCar = imgCar;
        this.switchArrive = switchArrive;
        this.switchLeave = switchLeave;
    }

    /**
     * Null is accepted; the subclass then clears the zone name.
     */
    public abstract void setData(@Nullable Zone data);

    @Nullable
    public Zone getData() {
        return mData;
    }

    @NonNull
    public static ItemVehicleZonesAllocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleZonesAllocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVehicleZonesAllocationBinding>inflateInternal(inflater, R.layout.item_vehicle_zones_allocation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVehicleZonesAllocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters come from the container it is added to
        // later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleZonesAllocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVehicleZonesAllocationBinding>inflateInternal(inflater, R.layout.item_vehicle_zones_allocation, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVehicleZonesAllocationBinding bind(@NonNull View view) {
        // The view must be the root of an item_vehicle_zones_allocation layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleZonesAllocationBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build, and the cast narrows the
        // result to this type.
        return (ItemVehicleZonesAllocationBinding)bind(bindingComponent, view, R.layout.item_vehicle_zones_allocation);
    }
}
