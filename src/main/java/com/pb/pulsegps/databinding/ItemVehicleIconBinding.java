/*
 * Gives typed access to the four views of the item_vehicle_icon layout and holds one bindable
 * VehicleIconModel. Callers get an instance through inflate or bind, which go through the
 * DataBinding library to build the concrete subclass. They then hand a model to setData, and the
 * subclass copies its values into imgIcon and txtName. The overloads without a component pass the
 * library's default component to the deprecated Object-typed overloads.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleIconModel;

public abstract class ItemVehicleIconBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final TextView txtName;
    @Bindable
    protected VehicleIconModel mData;

    /**
     * The view references arrive already resolved from the inflated hierarchy, and
     * _localFieldCount goes straight to the base class; the subclass passes zero because it
     * observes no fields.
     */
    protected ItemVehicleIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider, ImageView imgIcon, LinearLayout linearParent, TextView txtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imgIcon = imgIcon;
        this.linearParent = linearParent;
        this.txtName = txtName;
    }

    /**
     * Abstract so the subclass decides which dirty bit to set and when to ask for a rebind; null
     * is accepted and clears the bound views.
     */
    public abstract void setData(@Nullable VehicleIconModel data);

    @Nullable
    public VehicleIconModel getData() {
        return mData;
    }

    @NonNull
    public static ItemVehicleIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters; with true the inflated
        // view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVehicleIconBinding>inflateInternal(inflater, R.layout.item_vehicle_icon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVehicleIconBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root has no layout parameters from a container
        // until a caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVehicleIconBinding>inflateInternal(inflater, R.layout.item_vehicle_icon, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVehicleIconBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one; the view must be
        // the root of an item_vehicle_icon layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleIconBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for this view, and the cast
        // narrows the result to this type.
        return (ItemVehicleIconBinding)bind(bindingComponent, view, R.layout.item_vehicle_icon);
    }
}
