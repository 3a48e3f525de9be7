/*
 * Gives typed access to the divider and switch of the item_vehicle_noti_list layout and holds one
 * bindable VehicleNotification. Callers create it with inflate, or wrap an existing view with
 * bind, then pass a notification to setData. The concrete subclass writes the notification's name
 * into a text view that has no id and its enable flag into switchCompat. The overloads without a
 * component pass the library's default component to the deprecated Object-typed overloads.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleNotification;

public abstract class ItemVehicleNotiListBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final SwitchCompat switchCompat;
    @Bindable
    protected VehicleNotification mData;

    /**
     * Only views with ids are fields here; the root and the name text are held privately by the
     * subclass.
     */
    protected ItemVehicleNotiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, SwitchCompat switchCompat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.switchCompat = switchCompat;
    }

    /**
     * Null is accepted; the subclass then clears the name and unchecks the switch.
     */
    public abstract void setData(@Nullable VehicleNotification data);

    @Nullable
    public VehicleNotification getData() {
        return mData;
    }

    @NonNull
    public static ItemVehicleNotiListBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ItemVehicleNotiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVehicleNotiListBinding>inflateInternal(inflater, R.layout.item_vehicle_noti_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVehicleNotiListBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemVehicleNotiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVehicleNotiListBinding>inflateInternal(inflater, R.layout.item_vehicle_noti_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVehicleNotiListBinding bind(@NonNull View view) {
        // The view must be the root of an item_vehicle_noti_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleNotiListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build, and the cast narrows the
        // result to this type.
        return (ItemVehicleNotiListBinding)bind(bindingComponent, view, R.layout.item_vehicle_noti_list);
    }
}
