/*
 * Declares the binding for the item_vehicle_full_details row: it exposes divider, imgVehicle,
 * linearParent and txtValue and carries one bindable DetailModel variable. The concrete subclass
 * implements setData, which stores the model and schedules a refresh of the name and value texts.
 * Every static inflate and bind overload ends in a ViewDataBinding call keyed by the
 * item_vehicle_full_details layout id, and the non-deprecated overloads only add DataBindingUtil's
 * default component.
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
import com.pb.pulsegps.models.DetailModel;

public abstract class ItemVehicleFullDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgVehicle;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final TextView txtValue;

  /**
   * Holds the last DetailModel passed to setData; getData returns it unchanged, null included.
   */
  @Bindable
  protected DetailModel mData;

  protected ItemVehicleFullDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView imgVehicle, LinearLayout linearParent,
      TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgVehicle = imgVehicle;
    this.linearParent = linearParent;
    this.txtValue = txtValue;
  }

  /**
   * Implementations must store data in mData and request a rebind so the name and value views
   * follow the new model.
   */
  public abstract void setData(@Nullable DetailModel data);

  @Nullable
  public DetailModel getData() {
    return mData;
  }

  @NonNull
  public static ItemVehicleFullDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleFullDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; the cast relies on
    // ViewDataBinding returning this layout's binding type.
    return (ItemVehicleFullDetailsBinding)ViewDataBinding.<ItemVehicleFullDetailsBinding>inflateInternal(inflater, R.layout.item_vehicle_full_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemVehicleFullDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleFullDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, which gives a standalone row.
    return (ItemVehicleFullDetailsBinding)ViewDataBinding.<ItemVehicleFullDetailsBinding>inflateInternal(inflater, R.layout.item_vehicle_full_details, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVehicleFullDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVehicleFullDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from item_vehicle_full_details.
    return (ItemVehicleFullDetailsBinding)ViewDataBinding.<ItemVehicleFullDetailsBinding>bind(bindingComponent, view, R.layout.item_vehicle_full_details);
  }
}
