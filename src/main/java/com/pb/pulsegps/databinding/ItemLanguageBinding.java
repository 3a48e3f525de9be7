/*
 * Declares the binding for the item_language row: it exposes the divider, linearParent and txtName
 * views and carries one bindable LanguageModel variable. Subclasses implement setData to store the
 * model and schedule text updates. The static inflate and bind overloads end in ViewDataBinding
 * calls keyed by the item_language layout id, and the non-deprecated ones just supply
 * DataBindingUtil's default component.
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
import com.pb.pulsegps.models.settings.LanguageModel;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final TextView txtName;

  /**
   * Written by the subclass's setData and read back by getData and during rebinding; it may be
   * null.
   */
  @Bindable
  protected LanguageModel mData;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout linearParent, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.linearParent = linearParent;
    this.txtName = txtName;
  }

  /**
   * Implementations must store data in mData and request a rebind so txtName picks up the change.
   */
  public abstract void setData(@Nullable LanguageModel data);

  @Nullable
  public LanguageModel getData() {
    return mData;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates item_language under root, attaching only when attachToRoot is true, and casts the
    // binding that ViewDataBinding returns.
    return (ItemLanguageBinding)ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attach give a standalone row with no parent-derived layout parameters.
    return (ItemLanguageBinding)ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from item_language, such as a recycled row; the layout id tells
    // ViewDataBinding which binding to build.
    return (ItemLanguageBinding)ViewDataBinding.<ItemLanguageBinding>bind(bindingComponent, view, R.layout.item_language);
  }
}
