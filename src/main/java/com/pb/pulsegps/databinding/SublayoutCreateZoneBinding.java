/*
 * Exposes the views of the sublayout_create_zone layout: a RelativeLayout root, top, middle,
 * bottom and next containers, three labels, a zone name field, a zone icon RecyclerView and a next
 * button text. It declares no bound variable, so it only offers typed access to views. The inflate
 * and bind factories pass the layout id to the data binding library, which creates the concrete
 * subclass; callers then work with the view fields directly.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pb.pulsegps.R;

public abstract class SublayoutCreateZoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtZoneName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView nextButton;

  /**
   * The layout's root RelativeLayout. It is separate from the root ViewGroup passed to inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RecyclerView recycleZone;

  @NonNull
  public final TextView vehicleIcon;

  @NonNull
  public final TextView zoneIconLabel;

  @NonNull
  public final TextView zoneNameLabel;

  protected SublayoutCreateZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtZoneName, LinearLayout llBottom, LinearLayout llMid, LinearLayout llNext,
      LinearLayout llTop, TextView nextButton, RelativeLayout parent, RecyclerView recycleZone,
      TextView vehicleIcon, TextView zoneIconLabel, TextView zoneNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtZoneName = edtZoneName;
    this.llBottom = llBottom;
    this.llMid = llMid;
    this.llNext = llNext;
    this.llTop = llTop;
    this.nextButton = nextButton;
    this.parent = parent;
    this.recycleZone = recycleZone;
    this.vehicleIcon = vehicleIcon;
    this.zoneIconLabel = zoneIconLabel;
    this.zoneNameLabel = zoneNameLabel;
  }

  @NonNull
  public static SublayoutCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublayoutCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component is deprecated. The other overloads delegate here or to the no-parent
    // form.
    return ViewDataBinding.<SublayoutCreateZoneBinding>inflateInternal(inflater, R.layout.sublayout_create_zone, root, attachToRoot, component);
  }

  @NonNull
  public static SublayoutCreateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SublayoutCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, with no parent and nothing attached.
    return ViewDataBinding.<SublayoutCreateZoneBinding>inflateInternal(inflater, R.layout.sublayout_create_zone, null, false, component);
  }

  public static SublayoutCreateZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SublayoutCreateZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a sublayout_create_zone layout for the cast to hold.
    return (SublayoutCreateZoneBinding)bind(component, view, R.layout.sublayout_create_zone);
  }
}
