/*
 * Exposes the two views of the item_zone_icon layout, an image inside a linear container, together
 * with the ZoneIconModel they display. The static inflate and bind factories hand the layout id to
 * the data binding library, which returns the concrete subclass. Callers then pass a model to
 * setData, and the subclass redraws the views from it on its next binding pass.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.zone.ZoneIconModel;

public abstract class ItemZoneIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout linearParent;

  /**
   * Last model passed to setData. getData returns it, and the subclass reads it when it rebinds;
   * it is null until a model is set.
   */
  @Bindable
  protected ZoneIconModel mData;

  protected ItemZoneIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, LinearLayout linearParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.linearParent = linearParent;
  }

  /**
   * The subclass stores the model and schedules a redraw. Null is accepted and clears the icon.
   */
  public abstract void setData(@Nullable ZoneIconModel data);

  @Nullable
  public ZoneIconModel getData() {
    return mData;
  }

  @NonNull
  public static ItemZoneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemZoneIconBinding>inflateInternal(inflater, R.layout.item_zone_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZoneIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZoneIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemZoneIconBinding>inflateInternal(inflater, R.layout.item_zone_icon, null, false, component);
  }

  /**
   * The view must be the root of an item_zone_icon layout; the result is cast to this type.
   */
  public static ItemZoneIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZoneIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemZoneIconBinding)bind(component, view, R.layout.item_zone_icon);
  }
}
