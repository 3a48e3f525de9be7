/*
 * Holds typed references to the views of the settings layout, plus seven bindable values that
 * drive them: vehicle details and six Boolean flags. Callers get an instance from one of the
 * inflate overloads or from bind on an existing view. Each of these paths ends in the data binding
 * library, which builds the concrete subclass and passes the looked-up views to the constructor.
 * The view fields are fixed once constructed. The bindable fields change only through the abstract
 * setters, which the subclass implements, and the getters return whatever was last stored.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleDetails;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton btn12h;

  @NonNull
  public final AppCompatRadioButton btn24h;

  @NonNull
  public final TextView btnBioMetric;

  @NonNull
  public final TextView btnDarkMode;

  @NonNull
  public final TextView btnDeleteAccount;

  @NonNull
  public final AppCompatRadioButton btnKilometer;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnMap;

  @NonNull
  public final AppCompatRadioButton btnMiles;

  @NonNull
  public final TextView btnPin;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final RadioGroup group2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout linearParent;

  @NonNull
  public final RelativeLayout relativeProgress;

  /**
   * Last value passed to setData; getData returns it unchanged, and it may be null.
   */
  @Bindable
  protected VehicleDetails mData;

  /**
   * The six Boolean fields are boxed, so each can be null; the implementing class treats null as
   * false when it updates views.
   */
  @Bindable
  protected Boolean mDarkMode;

  @Bindable
  protected Boolean mBiometric;

  @Bindable
  protected Boolean mTwelveHrs;

  @Bindable
  protected Boolean mTwentyFourHrs;

  @Bindable
  protected Boolean mMiles;

  @Bindable
  protected Boolean mKilometres;

  /**
   * Only stores view references. The library supplies the views already cast, in this parameter
   * order, and _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton btn12h, AppCompatRadioButton btn24h, TextView btnBioMetric,
      TextView btnDarkMode, TextView btnDeleteAccount, AppCompatRadioButton btnKilometer,
      TextView btnLanguage, TextView btnMap, AppCompatRadioButton btnMiles, TextView btnPin,
      TextView btnShare, RadioGroup group1, RadioGroup group2, ImageView imgClose,
      RelativeLayout linearParent, RelativeLayout relativeProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn12h = btn12h;
    this.btn24h = btn24h;
    this.btnBioMetric = btnBioMetric;
    this.btnDarkMode = btnDarkMode;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnKilometer = btnKilometer;
    this.btnLanguage = btnLanguage;
    this.btnMap = btnMap;
    this.btnMiles = btnMiles;
    this.btnPin = btnPin;
    this.btnShare = btnShare;
    this.group1 = group1;
    this.group2 = group2;
    this.imgClose = imgClose;
    this.linearParent = linearParent;
    this.relativeProgress = relativeProgress;
  }

  /**
   * Each setter is abstract, so storing the value and any view update are left to the implementing
   * class; the matching getter reads the protected field directly.
   */
  public abstract void setData(@Nullable VehicleDetails data);

  @Nullable
  public VehicleDetails getData() {
    return mData;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    return mDarkMode;
  }

  public abstract void setBiometric(@Nullable Boolean biometric);

  @Nullable
  public Boolean getBiometric() {
    return mBiometric;
  }

  public abstract void setTwelveHrs(@Nullable Boolean twelveHrs);

  @Nullable
  public Boolean getTwelveHrs() {
    return mTwelveHrs;
  }

  public abstract void setTwentyFourHrs(@Nullable Boolean twentyFourHrs);

  @Nullable
  public Boolean getTwentyFourHrs() {
    return mTwentyFourHrs;
  }

  public abstract void setMiles(@Nullable Boolean miles);

  @Nullable
  public Boolean getMiles() {
    return mMiles;
  }

  public abstract void setKilometres(@Nullable Boolean kilometres);

  @Nullable
  public Boolean getKilometres() {
    return mKilometres;
  }

  /**
   * Uses the default binding component. For example, inflate(inflater, container, false) builds
   * the view tree with container's layout params but leaves adding it to the caller.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the settings layout and returns the binding attached to its root
    // view.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * Wraps an already inflated view; it must come from the settings layout, because the lookup is
   * keyed to that layout id.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
