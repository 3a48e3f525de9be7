/*
 * Declares the data-bound holder for a contact row: a drag row, mobile and name text views, and a
 * Contact variable. Inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_contact, and bind overloads end in the library's bind for the same layout, with
 * DataBindingUtil.getDefaultComponent() filled in where no component is given. getData returns the
 * last Contact the subclass stored, or null.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.Contact;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dragItem;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  /**
   * Written only through the subclass's setData, which also schedules the text views to be
   * refreshed.
   */
  @Bindable
  protected Contact mData;

  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LinearLayout dragItem, @NonNull TextView txtMobile, @NonNull TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragItem = dragItem;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
  }

  public abstract void setData(@Nullable Contact data);

  @Nullable
  public Contact getData() {
    return mData;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both attach modes go through the deprecated overload, so each call shape reaches
    // inflateInternal through a single method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the new row without a parent.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
