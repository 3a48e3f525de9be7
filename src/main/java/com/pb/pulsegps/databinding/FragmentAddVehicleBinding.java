/*
 * Exposes every view with an id in the add-vehicle sheet as a final typed field, so the fragment
 * can switch between the four step panels and read its inputs. The static inflate and bind
 * overloads pass this layout's id to ViewDataBinding's inflateInternal or bind. Those build the
 * concrete subclass, which locates each view and passes it to the protected constructor. The
 * non-deprecated overloads supply DataBindingUtil's default component; the deprecated ones take it
 * explicitly.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pb.pulsegps.R;

/**
 * Binding for R.layout.fragment_add_vehicle, the four-step add-device sheet (view1 to view4). The
 * layout declares no variables; AddVehicleFragment drives every view itself.
 */
public abstract class FragmentAddVehicleBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceImei;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final EditText deviceNameNext;

  @NonNull
  public final EditText editIMEI;

  @NonNull
  public final EditText editRegistration;

  @NonNull
  public final EditText editVin;

  /**
   * imgIcon1 to imgIcon8 come from consecutive slots 17 to 24 in the concrete class.
   */
  @NonNull
  public final ImageView imgIcon1;

  @NonNull
  public final ImageView imgIcon2;

  @NonNull
  public final ImageView imgIcon3;

  @NonNull
  public final ImageView imgIcon4;

  @NonNull
  public final ImageView imgIcon5;

  @NonNull
  public final ImageView imgIcon6;

  @NonNull
  public final ImageView imgIcon7;

  @NonNull
  public final ImageView imgIcon8;

  /**
   * llDots is slot 1, the first view mapped after the root.
   */
  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llNext1;

  @NonNull
  public final LinearLayout llNext2;

  @NonNull
  public final LinearLayout llNext3;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final LinearLayout llUseImei;

  @NonNull
  public final LinearLayout llUseModel;

  @NonNull
  public final TextView txtNext3;

  @NonNull
  public final TextView txtOR;

  @NonNull
  public final TextView vehicleImei;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final RecyclerView vehicleZonesAllocationRecyclerView;

  /**
   * view1 to view4 are slots 2, 5, 11 and 27, each numbered before the views that follow it in the
   * layout; for example, editIMEI at 3 comes right after view1.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  /**
   * Parameters follow field order, not slot order, and the concrete class must pass its casts in
   * exactly this sequence. Swapping two of the same type would silently bind the wrong view, and
   * two of different types would throw ClassCastException at the cast.
   */
  protected FragmentAddVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceImei, TextView deviceName, EditText deviceNameNext, EditText editIMEI,
      EditText editRegistration, EditText editVin, ImageView imgIcon1, ImageView imgIcon2,
      ImageView imgIcon3, ImageView imgIcon4, ImageView imgIcon5, ImageView imgIcon6,
      ImageView imgIcon7, ImageView imgIcon8, LinearLayout llDots, LinearLayout llFinish,
      LinearLayout llNext1, LinearLayout llNext2, LinearLayout llNext3, LinearLayout llSkip,
      LinearLayout llUseImei, LinearLayout llUseModel, TextView txtNext3, TextView txtOR,
      TextView vehicleImei, TextView vehicleName, RecyclerView vehicleZonesAllocationRecyclerView,
      LinearLayout view1, LinearLayout view2, LinearLayout view3, LinearLayout view4) {
    // _localFieldCount is the number of observed fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImei = deviceImei;
    this.deviceName = deviceName;
    this.deviceNameNext = deviceNameNext;
    this.editIMEI = editIMEI;
    this.editRegistration = editRegistration;
    this.editVin = editVin;
    this.imgIcon1 = imgIcon1;
    this.imgIcon2 = imgIcon2;
    this.imgIcon3 = imgIcon3;
    this.imgIcon4 = imgIcon4;
    this.imgIcon5 = imgIcon5;
    this.imgIcon6 = imgIcon6;
    this.imgIcon7 = imgIcon7;
    this.imgIcon8 = imgIcon8;
    this.llDots = llDots;
    this.llFinish = llFinish;
    this.llNext1 = llNext1;
    this.llNext2 = llNext2;
    this.llNext3 = llNext3;
    this.llSkip = llSkip;
    this.llUseImei = llUseImei;
    this.llUseModel = llUseModel;
    this.txtNext3 = txtNext3;
    this.txtOR = txtOR;
    this.vehicleImei = vehicleImei;
    this.vehicleName = vehicleName;
    this.vehicleZonesAllocationRecyclerView = vehicleZonesAllocationRecyclerView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used by AddVehicleFragment.onCreateView with its container and attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added under root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentAddVehicleBinding>inflateInternal(inflater, R.layout.fragment_add_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false.
    return ViewDataBinding.<FragmentAddVehicleBinding>inflateInternal(inflater, R.layout.fragment_add_vehicle, null, false, component);
  }

  @NonNull
  public static FragmentAddVehicleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_add_vehicle, whose id is passed so the
    // matching binding class is built.
    return (FragmentAddVehicleBinding)bind(component, view, R.layout.fragment_add_vehicle);
  }
}
