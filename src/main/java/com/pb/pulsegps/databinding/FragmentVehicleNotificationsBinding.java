/*
 * Declares typed view handles and one bindable VehicleDetails variable for the
 * fragment_vehicle_notifications layout, built on the Data Binding library's ViewDataBinding. The
 * static inflate and bind methods defer to the library with
 * R.layout.fragment_vehicle_notifications, which constructs the concrete subclass. That subclass
 * implements setData: it stores the value in mData and pushes it into the views on the next
 * rebind. getData only reads back what was last stored.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleDetails;

public abstract class FragmentVehicleNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RecyclerView recyclerVehicleList;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView vehicleSpeed;

  @NonNull
  public final TextView vehicleStatus;

  /**
   * Written by the subclass's setData; it is null until a caller sets it and may be set back to
   * null.
   */
  @Bindable
  protected VehicleDetails mData;

  /**
   * The parameter order must match what the subclass passes. Five parameters are TextViews, so a
   * swap would compile while wiring the wrong view to a field.
   */
  protected FragmentVehicleNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deviceName, LinearLayout linearParent,
      RecyclerView recyclerVehicleList, RelativeLayout relativeProgress, TextView txtAddress,
      TextView txtUnit, TextView vehicleSpeed, TextView vehicleStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceName = deviceName;
    this.linearParent = linearParent;
    this.recyclerVehicleList = recyclerVehicleList;
    this.relativeProgress = relativeProgress;
    this.txtAddress = txtAddress;
    this.txtUnit = txtUnit;
    this.vehicleSpeed = vehicleSpeed;
    this.vehicleStatus = vehicleStatus;
  }

  /**
   * In FragmentVehicleNotificationsBindingImpl this stores the value, marks it dirty and schedules
   * a rebind; the views change on that rebind, not during this call.
   */
  public abstract void setData(@Nullable VehicleDetails data);

  @Nullable
  public VehicleDetails getData() {
    // Returns the stored reference itself; it is null when setData has not run or was given null.
    return mData;
  }

  @NonNull
  public static FragmentVehicleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment and layout params follow LayoutInflater's rules for root and attachToRoot.
    return ViewDataBinding.<FragmentVehicleNotificationsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentVehicleNotificationsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_notifications, null, false, component);
  }

  public static FragmentVehicleNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only for a view
    // inflated from fragment_vehicle_notifications.
    return (FragmentVehicleNotificationsBinding)bind(component, view, R.layout.fragment_vehicle_notifications);
  }
}
