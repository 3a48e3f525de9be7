/*
 * Exposes the views of the fragment_history_playback layout, including a TabLayout and the start
 * and end date texts, as public final fields, with static factories that inflate or attach that
 * layout. Overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fixed layout resource. The subclass looks the views up and
 * supplies them through the protected constructor, after which no field changes.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.pb.pulsegps.R;

public abstract class FragmentHistoryPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final TextView playHistory;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Each view argument is kept as is in a final field; the local field count is forwarded to
   * ViewDataBinding, and the subclass passes zero because nothing in this layout is observed.
   */
  protected FragmentHistoryPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView deviceName, TextView endDate,
      LinearLayout linearParent, TextView playHistory, TextView startDate, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deviceName = deviceName;
    this.endDate = endDate;
    this.linearParent = linearParent;
    this.playHistory = playHistory;
    this.startDate = startDate;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentHistoryPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHistoryPlaybackBinding>inflateInternal(inflater, R.layout.fragment_history_playback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is not in any view
    // hierarchy until the caller adds it.
    return ViewDataBinding.<FragmentHistoryPlaybackBinding>inflateInternal(inflater, R.layout.fragment_history_playback, null, false, component);
  }

  public static FragmentHistoryPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryPlaybackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the result is cast to this layout's
    // binding class.
    return (FragmentHistoryPlaybackBinding)bind(component, view, R.layout.fragment_history_playback);
  }
}
