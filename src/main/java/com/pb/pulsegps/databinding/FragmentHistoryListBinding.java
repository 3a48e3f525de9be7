/*
 * Exposes the views of the fragment_history_list layout as public final fields and offers static
 * factories that create or attach a binding for that layout. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads, which hand
 * the fixed layout resource to ViewDataBinding.inflateInternal. The bind overloads follow the same
 * path through ViewDataBinding.bind. The concrete subclass finds the views and passes them up
 * through the protected constructor, so each field is fixed once the binding exists.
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

public abstract class FragmentHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final RelativeLayout linearParent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtTripHeaderCount;

  @NonNull
  public final TextView txtTripHeaderDay;

  /**
   * The view arguments are stored once and never reassigned; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass passes zero.
   */
  protected FragmentHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView deviceName, RelativeLayout linearParent,
      RecyclerView mRecyclerView, RelativeLayout relativeProgress, TextView txtTripHeaderCount,
      TextView txtTripHeaderDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deviceName = deviceName;
    this.linearParent = linearParent;
    this.mRecyclerView = mRecyclerView;
    this.relativeProgress = relativeProgress;
    this.txtTripHeaderCount = txtTripHeaderCount;
    this.txtTripHeaderDay = txtTripHeaderDay;
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentHistoryListBinding>inflateInternal(inflater, R.layout.fragment_history_list, null, false, component);
  }

  public static FragmentHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type for whichever layout
    // id it is given.
    return (FragmentHistoryListBinding)bind(component, view, R.layout.fragment_history_list);
  }
}
