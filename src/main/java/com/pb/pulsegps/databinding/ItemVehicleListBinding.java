/*
 * Gives typed access to the eleven views of the item_vehicle_list layout and holds two bindable
 * values, a Vehicle and a speed string. Callers create it with inflate, or wrap an existing view
 * with bind, and then set the values through setData and setSpeed. The concrete subclass writes
 * the vehicle's device name and favourite state into the views. The overloads without a component
 * pass the library's default component to the deprecated Object-typed overloads.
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
import com.pb.pulsegps.models.vehicle.Vehicle;

public abstract class ItemVehicleListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgFavorite;
    @NonNull
    public final ImageView imgVehicle;
    @NonNull
    public final LinearLayout linearData;
    @NonNull
    public final LinearLayout linearParent;
    @NonNull
    public final LinearLayout linearSpeed;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtSpeed;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtUnit;
    @NonNull
    public final TextView txtZone;
    @Bindable
    protected Vehicle mData;
    /**
     * getSpeed returns whatever setSpeed last stored; in the concrete class shown, no binding pass
     * reads this value.
     */
    @Bindable
    protected String mSpeed;

    /**
     * Every view reference is resolved by the subclass from its mapped bindings array, and the
     * parameter order must match the order of the casts there.
     */
    protected ItemVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgFavorite, ImageView imgVehicle, LinearLayout linearData,
            LinearLayout linearParent, LinearLayout linearSpeed, TextView txtName,
            TextView txtSpeed, TextView txtStatus, TextView txtTime, TextView txtUnit,
            TextView txtZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFavorite = imgFavorite;
        this.imgVehicle = imgVehicle;
        this.linearData = linearData;
        this.linearParent = linearParent;
        this.linearSpeed = linearSpeed;
        this.txtName = txtName;
        this.txtSpeed = txtSpeed;
        this.txtStatus = txtStatus;
        this.txtTime = txtTime;
        this.txtUnit = txtUnit;
        this.txtZone = txtZone;
    }

    /**
     * Null is accepted; the subclass then shows no name and the outlined heart.
     */
    public abstract void setData(@Nullable Vehicle data);

    @Nullable
    public Vehicle getData() {
        return mData;
    }

    /**
     * Abstract so the subclass controls storage; the parameter name is capitalised as in the
     * subclass override.
     */
    public abstract void setSpeed(@Nullable String Speed);

    @Nullable
    public String getSpeed() {
        return mSpeed;
    }

    @NonNull
    public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, which is the usual case
        // for list items that an adapter attaches later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Builds the binding from R.layout.item_vehicle_list; the library returns the concrete
        // subclass for that layout.
        return ViewDataBinding.<ItemVehicleListBinding>inflateInternal(inflater, R.layout.item_vehicle_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters come from whatever container it
        // is added to later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemVehicleListBinding>inflateInternal(inflater, R.layout.item_vehicle_list, null, false, bindingComponent);
    }

    @NonNull
    public static ItemVehicleListBinding bind(@NonNull View view) {
        // Use this when the item view was inflated elsewhere; the view must be the root of an
        // item_vehicle_list layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * DataBinding Library to avoid compile dependencies.
     */
    @NonNull
    @Deprecated
    public static ItemVehicleListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for this view, and the cast
        // narrows the result to this type.
        return (ItemVehicleListBinding)bind(bindingComponent, view, R.layout.item_vehicle_list);
    }
}
