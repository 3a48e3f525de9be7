/*
 * Declares the data-bound holder for the zone assignment item, exposing the vehicle image, the
 * options row, the arrive and leave switches and a top view, plus a Devices variable. Inflate
 * overloads route to ViewDataBinding.inflateInternal with R.layout.item_assign_zone, bind
 * overloads go to the library's bind with the same layout, and overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The subclass supplies setData and decides how the Devices
 * value reaches the views.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.Devices;

public abstract class ItemAssignZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final LinearLayout linearOptions;

  @NonNull
  public final SwitchCompat switchArrive;

  @NonNull
  public final SwitchCompat switchLeave;

  @NonNull
  public final View viewTop;

  /**
   * Set through the subclass's setData; it stays null until a device is supplied, and the
   * subclass's bindings then write a null name.
   */
  @Bindable
  protected Devices mData;

  /**
   * _localFieldCount is passed straight to the superclass; the view fields assigned below are
   * fixed for the binding's lifetime.
   */
  protected ItemAssignZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgVehicle, @NonNull LinearLayout linearOptions,
      @NonNull SwitchCompat switchArrive, @NonNull SwitchCompat switchLeave,
      @NonNull View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVehicle = imgVehicle;
    this.linearOptions = linearOptions;
    this.switchArrive = switchArrive;
    this.switchLeave = switchLeave;
    this.viewTop = viewTop;
  }

  public abstract void setData(@Nullable Devices data);

  @Nullable
  public Devices getData() {
    return mData;
  }

  @NonNull
  public static ItemAssignZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssignZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssignZoneBinding>inflateInternal(inflater, R.layout.item_assign_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssignZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssignZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and no attach, so the returned view has no parent until the caller adds
    // it.
    return ViewDataBinding.<ItemAssignZoneBinding>inflateInternal(inflater, R.layout.item_assign_zone, null, false, component);
  }

  @NonNull
  public static ItemAssignZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssignZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type.
    return (ItemAssignZoneBinding)bind(component, view, R.layout.item_assign_zone);
  }
}
