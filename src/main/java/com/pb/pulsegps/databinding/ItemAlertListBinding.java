/*
 * Declares the data-bound holder for an alert list item: fields for the alert image, the parent
 * row and four text views, plus an Alert variable read through getData and written through the
 * subclass's setData. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_alert_list, and every bind overload ends in the library's bind with the same
 * layout, so the concrete binding instance comes from the data binding library rather than from
 * here. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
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
import com.pb.pulsegps.models.alert.Alert;

public abstract class ItemAlertListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtType;

  /**
   * Protected so the subclass's setData can assign it; getData returns whatever was last stored,
   * or null before any assignment.
   */
  @Bindable
  protected Alert mData;

  protected ItemAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView imgAlert, @NonNull LinearLayout linearParent, @NonNull TextView txtData,
      @NonNull TextView txtDate, @NonNull TextView txtName, @NonNull TextView txtType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAlert = imgAlert;
    this.linearParent = linearParent;
    this.txtData = txtData;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtType = txtType;
  }

  public abstract void setData(@Nullable Alert data);

  @Nullable
  public Alert getData() {
    return mData;
  }

  @NonNull
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding to the deprecated overload keeps a single path into inflateInternal for both
    // attach modes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlertListBinding>inflateInternal(inflater, R.layout.item_alert_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlertListBinding>inflateInternal(inflater, R.layout.item_alert_list, null, false, component);
  }

  @NonNull
  public static ItemAlertListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (ItemAlertListBinding)bind(component, view, R.layout.item_alert_list);
  }
}
