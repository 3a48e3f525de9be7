/*
 * Holds the views of one zone list row from item_zones_list, plus the Zone that row stands for.
 * The views are a SwipeLayout, a right-hand panel with edit and delete text views, and a drag area
 * showing a zone image, name and address. The static inflate and bind factories hand the layout id
 * to the data binding library, which returns the matching concrete binding. setData and getData
 * carry the Zone between the caller and that subclass.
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
import com.pb.pulsegps.models.zone.Zone;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemZonesListBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final LinearLayout dragItem;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView imgZone;

  @NonNull
  public final LinearLayout rightView;

  /**
   * Typed as the zerobranch SwipeLayout, so callers can use its swipe methods directly.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final TextView zoneAddress;

  @NonNull
  public final TextView zoneName;

  /**
   * The Zone given through setData. getData returns it, or null if none was set.
   */
  @Bindable
  protected Zone mData;

  protected ItemZonesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, LinearLayout dragItem, TextView edit, ImageView imgZone, LinearLayout rightView,
      SwipeLayout swipeLayout, View viewSpace, TextView zoneAddress, TextView zoneName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.dragItem = dragItem;
    this.edit = edit;
    this.imgZone = imgZone;
    this.rightView = rightView;
    this.swipeLayout = swipeLayout;
    this.viewSpace = viewSpace;
    this.zoneAddress = zoneAddress;
    this.zoneName = zoneName;
  }

  /**
   * Stores the Zone for this row; a null value is accepted.
   */
  public abstract void setData(@Nullable Zone data);

  @Nullable
  public Zone getData() {
    return mData;
  }

  @NonNull
  public static ItemZonesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, the caller is left to add the
    // row to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZonesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component is deprecated. Every overload ends here or in the no-parent form below.
    return ViewDataBinding.<ItemZonesListBinding>inflateInternal(inflater, R.layout.item_zones_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZonesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZonesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ItemZonesListBinding>inflateInternal(inflater, R.layout.item_zones_list, null, false, component);
  }

  public static ItemZonesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZonesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_zones_list layout for the cast to hold.
    return (ItemZonesListBinding)bind(component, view, R.layout.item_zones_list);
  }
}
