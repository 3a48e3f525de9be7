/*
 * Exposes typed references to the views of the fragment_vehicle_settings layout, plus two bound
 * values: a VehicleDetails and an owner string, both of which feed text in that layout. A binding
 * is created through the static inflate methods, which build the view tree from the layout, or
 * through bind, which wraps a tree already inflated from it. Both paths go through the data
 * binding runtime and return an instance of the concrete subclass. Callers then read the public
 * view fields directly and push values in with setData and setStrOwner, whose bodies live in the
 * subclass that schedules the UI update.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleDetails;

/**
 * Abstract so that only the subclass decides how dirty state is tracked and how the bound values
 * reach the views; this class holds just the shared fields, getters and factory methods.
 */
public abstract class FragmentVehicleSettingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so it refers to the
   * same view for the whole life of the binding, and holding the binding keeps these views
   * reachable.
   */
  @NonNull
  public final TextView btnEditName;

  @NonNull
  public final TextView btnEditOdo;

  @NonNull
  public final TextView btnEditSpeed;

  @NonNull
  public final TextView btnVehicleIcon;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtOdo;

  @NonNull
  public final EditText edtSpeed;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final TextView lastLocationPosition;

  @NonNull
  public final TextView lastLocationTime;

  @NonNull
  public final TextView lastLocationValue;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final RelativeLayout relativeShareUser;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDeleteDevice;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtFuelEconomy;

  @NonNull
  public final TextView txtLabelName;

  @NonNull
  public final TextView txtLabelOdo;

  @NonNull
  public final TextView txtLabelSpeed;

  @NonNull
  public final TextView txtNotifications;

  @NonNull
  public final TextView txtShareUserManage;

  @NonNull
  public final TextView txtTransferAdmin;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtVehicleType;

  @NonNull
  public final TextView txtVoiceControls;

  @NonNull
  public final TextView vehicleSpeed;

  @NonNull
  public final TextView vehicleStatus;

  /**
   * Last value given to setData, read back by getData and by the subclass when it rebinds; it may
   * be null.
   */
  @Bindable
  protected VehicleDetails mData;

  /**
   * Last value given to setStrOwner; null is accepted and passed on as the text unchanged.
   */
  @Bindable
  protected String mStrOwner;

  /**
   * The caller supplies every view already located in the inflated tree, in this fixed parameter
   * order; swapping two arguments of the same type would still compile but wire the wrong view to
   * a field.
   */
  protected FragmentVehicleSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEditName, TextView btnEditOdo, TextView btnEditSpeed, TextView btnVehicleIcon,
      EditText edtName, EditText edtOdo, EditText edtSpeed, ImageView imgVehicle,
      TextView lastLocationPosition, TextView lastLocationTime, TextView lastLocationValue,
      LinearLayout linearParent, RelativeLayout relativeProgress, RelativeLayout relativeShareUser,
      TextView txtAddress, TextView txtDeleteDevice, TextView txtDeviceName,
      TextView txtFuelEconomy, TextView txtLabelName, TextView txtLabelOdo, TextView txtLabelSpeed,
      TextView txtNotifications, TextView txtShareUserManage, TextView txtTransferAdmin,
      TextView txtUnit, TextView txtVehicleType, TextView txtVoiceControls, TextView vehicleSpeed,
      TextView vehicleStatus) {
    // _localFieldCount tells the base class how many observable values it must listen to; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditName = btnEditName;
    this.btnEditOdo = btnEditOdo;
    this.btnEditSpeed = btnEditSpeed;
    this.btnVehicleIcon = btnVehicleIcon;
    this.edtName = edtName;
    this.edtOdo = edtOdo;
    this.edtSpeed = edtSpeed;
    this.imgVehicle = imgVehicle;
    this.lastLocationPosition = lastLocationPosition;
    this.lastLocationTime = lastLocationTime;
    this.lastLocationValue = lastLocationValue;
    this.linearParent = linearParent;
    this.relativeProgress = relativeProgress;
    this.relativeShareUser = relativeShareUser;
    this.txtAddress = txtAddress;
    this.txtDeleteDevice = txtDeleteDevice;
    this.txtDeviceName = txtDeviceName;
    this.txtFuelEconomy = txtFuelEconomy;
    this.txtLabelName = txtLabelName;
    this.txtLabelOdo = txtLabelOdo;
    this.txtLabelSpeed = txtLabelSpeed;
    this.txtNotifications = txtNotifications;
    this.txtShareUserManage = txtShareUserManage;
    this.txtTransferAdmin = txtTransferAdmin;
    this.txtUnit = txtUnit;
    this.txtVehicleType = txtVehicleType;
    this.txtVoiceControls = txtVoiceControls;
    this.vehicleSpeed = vehicleSpeed;
    this.vehicleStatus = vehicleStatus;
  }

  /**
   * Abstract so the subclass can both store the value and mark it dirty; assigning mData directly
   * would skip the rebind.
   */
  public abstract void setData(@Nullable VehicleDetails data);

  @Nullable
  public VehicleDetails getData() {
    return mData;
  }

  public abstract void setStrOwner(@Nullable String strOwner);

  @Nullable
  public String getStrOwner() {
    return mStrOwner;
  }

  /**
   * Uses the default binding component, so binding adapters registered through DataBindingUtil
   * still apply.
   */
  @NonNull
  public static FragmentVehicleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility For testing only Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVehicleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_vehicle_settings and adds it to root when attachToRoot is true; with
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentVehicleSettingsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the new tree gets no container layout parameters and is not attached
    // anywhere, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility For testing only Use
   * {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVehicleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleSettingsBinding>inflateInternal(inflater, R.layout.fragment_vehicle_settings, null, false, component);
  }

  @NonNull
  public static FragmentVehicleSettingsBinding bind(@NonNull View view) {
    // For a tree inflated elsewhere from the same layout; the view passed must be that layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility For testing only Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVehicleSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind, which looks up the binding for this layout id; the cast
    // holds only when that id resolves to this type.
    return (FragmentVehicleSettingsBinding)bind(component, view, R.layout.fragment_vehicle_settings);
  }
}
