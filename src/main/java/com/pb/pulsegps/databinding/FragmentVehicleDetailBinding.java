/*
 * Declares typed handles to the views of the fragment_vehicle_detail layout on top of the Data
 * Binding library's ViewDataBinding base, so callers reach views through fields instead of
 * findViewById. Callers get an instance through one of the static inflate or bind methods. Each of
 * these resolves to ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_vehicle_detail, which creates the concrete subclass and hands its constructor
 * the located views. The class holds no bindable variables, only 35 final view references fixed at
 * construction.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

public abstract class FragmentVehicleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView alert;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView engineCut;

  @NonNull
  public final ImageView engineCutIcon;

  @NonNull
  public final TextView lastLocationPosition;

  @NonNull
  public final TextView lastLocationTime;

  @NonNull
  public final TextView lastLocationValue;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * In FragmentVehicleDetailBindingImpl this is filled from slot 0 of the mapped bindings array,
   * the only slot not listed in its sViewsWithIds table.
   */
  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RelativeLayout llDetails;

  @NonNull
  public final RelativeLayout llSettings;

  @NonNull
  public final RelativeLayout llZones;

  @NonNull
  public final TextView navigation;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final RelativeLayout relativeAlert;

  @NonNull
  public final RelativeLayout relativeEngineCut;

  @NonNull
  public final RelativeLayout relativeNavigation;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final RelativeLayout relativeShare;

  @NonNull
  public final RelativeLayout relativeValue;

  @NonNull
  public final TextView setting;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView valueIcon;

  @NonNull
  public final TextView vehicleSpeed;

  @NonNull
  public final TextView vehicleStatus;

  @NonNull
  public final TextView zone;

  @NonNull
  public final ImageView zoneIcon;

  /**
   * The parameter order must match the order the subclass passes its views in. Sixteen parameters
   * are TextViews and eight are ImageViews, so swapping two of the same type would still compile
   * but wire the wrong view to a field.
   */
  protected FragmentVehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alert, ImageView alertIcon, TextView detail, ImageView detailIcon,
      TextView engineCut, ImageView engineCutIcon, TextView lastLocationPosition,
      TextView lastLocationTime, TextView lastLocationValue, LinearLayout linearBottom,
      LinearLayout linearParent, RelativeLayout llDetails, RelativeLayout llSettings,
      RelativeLayout llZones, TextView navigation, ImageView navigationIcon,
      RelativeLayout relativeAlert, RelativeLayout relativeEngineCut,
      RelativeLayout relativeNavigation, RelativeLayout relativeProgress,
      RelativeLayout relativeShare, RelativeLayout relativeValue, TextView setting,
      ImageView settingIcon, TextView share, ImageView shareIcon, TextView txtAddress,
      TextView txtDeviceName, TextView txtUnit, TextView value, ImageView valueIcon,
      TextView vehicleSpeed, TextView vehicleStatus, TextView zone, ImageView zoneIcon) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentVehicleDetailBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.alertIcon = alertIcon;
    this.detail = detail;
    this.detailIcon = detailIcon;
    this.engineCut = engineCut;
    this.engineCutIcon = engineCutIcon;
    this.lastLocationPosition = lastLocationPosition;
    this.lastLocationTime = lastLocationTime;
    this.lastLocationValue = lastLocationValue;
    this.linearBottom = linearBottom;
    this.linearParent = linearParent;
    this.llDetails = llDetails;
    this.llSettings = llSettings;
    this.llZones = llZones;
    this.navigation = navigation;
    this.navigationIcon = navigationIcon;
    this.relativeAlert = relativeAlert;
    this.relativeEngineCut = relativeEngineCut;
    this.relativeNavigation = relativeNavigation;
    this.relativeProgress = relativeProgress;
    this.relativeShare = relativeShare;
    this.relativeValue = relativeValue;
    this.setting = setting;
    this.settingIcon = settingIcon;
    this.share = share;
    this.shareIcon = shareIcon;
    this.txtAddress = txtAddress;
    this.txtDeviceName = txtDeviceName;
    this.txtUnit = txtUnit;
    this.value = value;
    this.valueIcon = valueIcon;
    this.vehicleSpeed = vehicleSpeed;
    this.vehicleStatus = vehicleStatus;
    this.zone = zone;
    this.zoneIcon = zoneIcon;
  }

  /**
   * Delegates to the four-argument overload with whatever default component DataBindingUtil
   * currently holds.
   */
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_vehicle_detail under root and returns the binding
    // the library built for it; attachToRoot keeps LayoutInflater's meaning.
    return ViewDataBinding.<FragmentVehicleDetailBinding>inflateInternal(inflater, R.layout.fragment_vehicle_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVehicleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicleDetailBinding>inflateInternal(inflater, R.layout.fragment_vehicle_detail, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one.
   */
  public static FragmentVehicleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVehicleDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class by layout id, so the cast holds only when the view was
    // inflated from fragment_vehicle_detail.
    return (FragmentVehicleDetailBinding)bind(component, view, R.layout.fragment_vehicle_detail);
  }
}
