/*
 * Declares the data-binding base type for the change-language layout: five view fields assigned
 * once in the constructor, and static factories that inflate or bind
 * R.layout.fragment_change_language. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which produce the concrete binding registered for that layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pb.pulsegps.R;

public abstract class FragmentChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RelativeLayout linearParent;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final RelativeLayout relativeProgress;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking;
   * FragmentChangeLanguageBindingImpl passes 0 because it observes nothing.
   */
  protected FragmentChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView deviceName, RelativeLayout linearParent,
      RecyclerView recyclerLanguage, RelativeLayout relativeProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deviceName = deviceName;
    this.linearParent = linearParent;
    this.recyclerLanguage = recyclerLanguage;
    this.relativeProgress = relativeProgress;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root.
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, null, false, component);
  }

  public static FragmentChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this view and fragment_change_language to
    // FragmentChangeLanguageBinding.
    return (FragmentChangeLanguageBinding)bind(component, view, R.layout.fragment_change_language);
  }
}
