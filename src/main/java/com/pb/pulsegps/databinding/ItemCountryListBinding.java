/*
 * Typed binding for one country row; it holds the row container and the Country shown in it.
 * Callers inflate or bind a row and then call setModel. setModel is left to the concrete subclass.
 * getModel returns mModel, so it reflects only what that implementation stores.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.Country;

/**
 * Base binding for R.layout.item_country_list. layout is the whole row, which CountryListAdapter
 * makes clickable; the name and code texts come from model.
 */
public abstract class ItemCountryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @Bindable
  protected Country mModel;

  protected ItemCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  public abstract void setModel(@Nullable Country model);

  @Nullable
  public Country getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component; attachToRoot true adds the row to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryListBinding>inflateInternal(inflater, R.layout.item_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the row has no container layout params until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCountryListBinding>inflateInternal(inflater, R.layout.item_country_list, null, false, component);
  }

  @NonNull
  public static ItemCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for R.layout.item_country_list, so the view must come from that
    // layout.
    return (ItemCountryListBinding)bind(component, view, R.layout.item_country_list);
  }
}
