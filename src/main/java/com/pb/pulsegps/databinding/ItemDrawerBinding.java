/*
 * Gives typed access to the icon and name views of one drawer row. The inflate overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one, and those
 * call inflateInternal with R.layout.item_drawer. bind wraps a view already inflated from that
 * layout and casts the result to this type.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

/**
 * Binding for R.layout.item_drawer, one row of the side drawer: the option's icon and its
 * name. The layout declares no variables; DrawerAdapter fills both views.
 */
public abstract class ItemDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  protected ItemDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtName = txtName;
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, root supplies the layout params, so the sizes set on the
    // row's root in XML take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawerBinding>inflateInternal(inflater, R.layout.item_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is made detached, and the layout params on its root in XML are not
    // applied until it is added to one.
    return ViewDataBinding.<ItemDrawerBinding>inflateInternal(inflater, R.layout.item_drawer, null, false, component);
  }

  @NonNull
  public static ItemDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_drawer.
    return (ItemDrawerBinding)bind(component, view, R.layout.item_drawer);
  }
}
