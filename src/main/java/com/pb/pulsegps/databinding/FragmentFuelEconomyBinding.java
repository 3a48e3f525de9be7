/*
 * Gives typed access to the fragment_fuel_economy layout's views: three text inputs, a spinner, a
 * save button, a close image, labels and a progress container. Each is held in a final field set
 * once by the constructor. The forms of inflate and bind without a component pass
 * DataBindingUtil's default component to the deprecated forms. Those forms give the layout id to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

/**
 * Abstract; the layout-specific subclass locates the views and passes them to the constructor.
 */
public abstract class FragmentFuelEconomyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtHighway;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final TextView labelKm1;

  @NonNull
  public final TextView labelKm2;

  /**
   * Holds the layout's root view (slot 0 in the concrete binding), typed as RelativeLayout despite
   * its name.
   */
  @NonNull
  public final RelativeLayout linearParent;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final AppCompatSpinner spinnerFuel;

  @NonNull
  public final TextView txtLabelCurrency;

  /**
   * Arguments follow field order. Several share the types EditText or TextView, so swapped
   * arguments would still compile but bind the wrong views.
   */
  protected FragmentFuelEconomyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSave, ImageView close, TextView deviceName,
      EditText edtCity, EditText edtHighway, EditText edtPrice, TextView labelKm1,
      TextView labelKm2, RelativeLayout linearParent, RelativeLayout relativeProgress,
      AppCompatSpinner spinnerFuel, TextView txtLabelCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.close = close;
    this.deviceName = deviceName;
    this.edtCity = edtCity;
    this.edtHighway = edtHighway;
    this.edtPrice = edtPrice;
    this.labelKm1 = labelKm1;
    this.labelKm2 = labelKm2;
    this.linearParent = linearParent;
    this.relativeProgress = relativeProgress;
    this.spinnerFuel = spinnerFuel;
    this.txtLabelCurrency = txtLabelCurrency;
  }

  @NonNull
  public static FragmentFuelEconomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent registered with DataBindingUtil, which can be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuelEconomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id, passing root and attachToRoot to inflation as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentFuelEconomyBinding>inflateInternal(inflater, R.layout.fragment_fuel_economy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFuelEconomyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFuelEconomyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: nothing is attached, and no parent supplies layout params for the
    // root element.
    return ViewDataBinding.<FragmentFuelEconomyBinding>inflateInternal(inflater, R.layout.fragment_fuel_economy, null, false, component);
  }

  public static FragmentFuelEconomyBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFuelEconomyBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind for this layout id; the cast assumes the view was
    // inflated from fragment_fuel_economy.
    return (FragmentFuelEconomyBinding)bind(component, view, R.layout.fragment_fuel_economy);
  }
}
