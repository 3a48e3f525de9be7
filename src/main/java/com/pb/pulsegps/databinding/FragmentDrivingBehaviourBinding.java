/*
 * Gives typed access to the views of the fragment_driving_behaviour layout through final fields,
 * on top of the data binding library's ViewDataBinding. Callers get an instance only from the
 * static inflate or bind methods. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms. Those forms hand the layout id to ViewDataBinding, which
 * builds the concrete binding registered for that layout. Every field is set once in the
 * constructor and never reassigned, so the views a binding holds stay the same for its lifetime.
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

import com.github.mikephil.charting.charts.BarChart;
import com.pb.pulsegps.R;

/**
 * Abstract so that a layout-specific subclass finds the views and passes them up. Each public
 * field maps to one view of the layout.
 */
public abstract class FragmentDrivingBehaviourBinding extends ViewDataBinding {
  @NonNull
  public final TextView averageSpeedKph;

  @NonNull
  public final ImageView avgSpeedIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceStatistics;

  @NonNull
  public final TextView estimatedFuel;

  @NonNull
  public final ImageView estimatedFuelIcon;

  @NonNull
  public final ImageView estimatedSpendIcon;

  @NonNull
  public final TextView lastSevenDays;

  @NonNull
  public final LinearLayout llAvgSpeed;

  @NonNull
  public final LinearLayout llEconomyFuel;

  @NonNull
  public final LinearLayout llEstimatedSpend;

  /**
   * Typed as RelativeLayout although it shares the ll prefix of the LinearLayout fields, so any
   * cast or layout-params code must use RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llFirstSection;

  @NonNull
  public final LinearLayout llMaxSpeed;

  @NonNull
  public final LinearLayout llTotalDistance;

  @NonNull
  public final LinearLayout llTotalTrips;

  @NonNull
  public final RelativeLayout relativeFilter;

  @NonNull
  public final RelativeLayout relativeProgress;

  /**
   * A BarChart from the MPAndroidChart library rather than a platform widget.
   */
  @NonNull
  public final BarChart statsGraph;

  @NonNull
  public final ImageView totalDistanceIcon;

  @NonNull
  public final TextView totalDistanceKm;

  @NonNull
  public final TextView totalTrips;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAvgSpeed;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtIgnition;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtStops;

  @NonNull
  public final TextView txtTrips;

  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final ImageView vehicleImage;

  @NonNull
  public final TextView vehicleSpeed;

  @NonNull
  public final TextView vehicleStatus;

  /**
   * Called only by subclasses. The view arguments follow the field order above, and many share the
   * type TextView, so passing two of them in swapped order still compiles but fills the wrong
   * fields. _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected FragmentDrivingBehaviourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView averageSpeedKph, ImageView avgSpeedIcon, TextView deviceName,
      TextView deviceStatistics, TextView estimatedFuel, ImageView estimatedFuelIcon,
      ImageView estimatedSpendIcon, TextView lastSevenDays, LinearLayout llAvgSpeed,
      LinearLayout llEconomyFuel, LinearLayout llEstimatedSpend, RelativeLayout llFirstSection,
      LinearLayout llMaxSpeed, LinearLayout llTotalDistance, LinearLayout llTotalTrips,
      RelativeLayout relativeFilter, RelativeLayout relativeProgress, BarChart statsGraph,
      ImageView totalDistanceIcon, TextView totalDistanceKm, TextView totalTrips, TextView txtAddress,
      TextView txtAvgSpeed, TextView txtDistance, TextView txtFilter, TextView txtIgnition,
      TextView txtSpeed, TextView txtStops, TextView txtTrips, TextView txtUnit,
      ImageView vehicleImage, TextView vehicleSpeed, TextView vehicleStatus) {
    // Runs first, as Java requires, so the parent holds the root and component before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.averageSpeedKph = averageSpeedKph;
    this.avgSpeedIcon = avgSpeedIcon;
    this.deviceName = deviceName;
    this.deviceStatistics = deviceStatistics;
    this.estimatedFuel = estimatedFuel;
    this.estimatedFuelIcon = estimatedFuelIcon;
    this.estimatedSpendIcon = estimatedSpendIcon;
    this.lastSevenDays = lastSevenDays;
    this.llAvgSpeed = llAvgSpeed;
    this.llEconomyFuel = llEconomyFuel;
    this.llEstimatedSpend = llEstimatedSpend;
    this.llFirstSection = llFirstSection;
    this.llMaxSpeed = llMaxSpeed;
    this.llTotalDistance = llTotalDistance;
    this.llTotalTrips = llTotalTrips;
    this.relativeFilter = relativeFilter;
    this.relativeProgress = relativeProgress;
    this.statsGraph = statsGraph;
    this.totalDistanceIcon = totalDistanceIcon;
    this.totalDistanceKm = totalDistanceKm;
    this.totalTrips = totalTrips;
    this.txtAddress = txtAddress;
    this.txtAvgSpeed = txtAvgSpeed;
    this.txtDistance = txtDistance;
    this.txtFilter = txtFilter;
    this.txtIgnition = txtIgnition;
    this.txtSpeed = txtSpeed;
    this.txtStops = txtStops;
    this.txtTrips = txtTrips;
    this.txtUnit = txtUnit;
    this.vehicleImage = vehicleImage;
    this.vehicleSpeed = vehicleSpeed;
    this.vehicleStatus = vehicleStatus;
  }

  @NonNull
  public static FragmentDrivingBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent registered with DataBindingUtil, which can be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrivingBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the matching binding; root and
    // attachToRoot are passed to inflation as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentDrivingBehaviourBinding>inflateInternal(inflater, R.layout.fragment_driving_behaviour, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrivingBehaviourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add the binding's root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrivingBehaviourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: nothing is attached, and no parent supplies layout params for the
    // root element.
    return ViewDataBinding.<FragmentDrivingBehaviourBinding>inflateInternal(inflater, R.layout.fragment_driving_behaviour, null, false, component);
  }

  public static FragmentDrivingBehaviourBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrivingBehaviourBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind(Object, View, int), which returns the binding
    // registered for the layout id. The cast assumes the view came from
    // fragment_driving_behaviour.
    return (FragmentDrivingBehaviourBinding)bind(component, view, R.layout.fragment_driving_behaviour);
  }
}
