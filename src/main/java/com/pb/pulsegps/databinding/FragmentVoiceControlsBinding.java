/*
 * Gives typed access to the views of fragment_voice_controls and to three bound values: a short
 * name, a verification flag and an email. These values fill two edit fields and decide which rows
 * are shown. Instances come from inflate, which builds the views from the layout, or from bind,
 * which wraps a tree already inflated from it. Callers then set values through the abstract
 * setters implemented by the subclass and read them back with the getters.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

/**
 * Only shared fields, getters and factory methods live here; storing values and deciding what the
 * views show belongs to the subclass.
 */
public abstract class FragmentVoiceControlsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout linearEmailOptions;

  @NonNull
  public final LinearLayout linearNameOptions;

  @NonNull
  public final RelativeLayout linearParent;

  @NonNull
  public final LinearLayout linearVerified;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtSaveName;

  @NonNull
  public final TextView txtSendMail;

  @Bindable
  protected String mShortName;

  /**
   * Boxed so null is possible; the subclass treats null like false when it picks visibilities.
   */
  @Bindable
  protected Boolean mGoogleVerified;

  /**
   * The subclass writes this into the email edit field, and nothing in the binding copies edits
   * from that field back into this value.
   */
  @Bindable
  protected String mGoogleEmail;

  /**
   * Views arrive already located in the inflated tree, in this fixed order; the LinearLayout
   * arguments, or the two RelativeLayout arguments, could be swapped among themselves without a
   * compile error.
   */
  protected FragmentVoiceControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView deviceName, EditText edtEmail, EditText edtName,
      LinearLayout linearEmailOptions, LinearLayout linearNameOptions,
      RelativeLayout linearParent, LinearLayout linearVerified, RelativeLayout relativeProgress,
      TextView txtSaveName, TextView txtSendMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deviceName = deviceName;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.linearEmailOptions = linearEmailOptions;
    this.linearNameOptions = linearNameOptions;
    this.linearParent = linearParent;
    this.linearVerified = linearVerified;
    this.relativeProgress = relativeProgress;
    this.txtSaveName = txtSaveName;
    this.txtSendMail = txtSendMail;
  }

  /**
   * Abstract so the subclass can mark the value dirty as well as store it.
   */
  public abstract void setShortName(@Nullable String shortName);

  @Nullable
  public String getShortName() {
    return mShortName;
  }

  public abstract void setGoogleVerified(@Nullable Boolean googleVerified);

  @Nullable
  public Boolean getGoogleVerified() {
    return mGoogleVerified;
  }

  public abstract void setGoogleEmail(@Nullable String googleEmail);

  @Nullable
  public String getGoogleEmail() {
    return mGoogleEmail;
  }

  @NonNull
  public static FragmentVoiceControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default binding component, so adapters registered with DataBindingUtil are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility 
   * For testing only Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVoiceControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentVoiceControlsBinding>inflateInternal(inflater, R.layout.fragment_voice_controls, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility 
   * For testing only Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVoiceControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no container layout parameters.
    return ViewDataBinding.<FragmentVoiceControlsBinding>inflateInternal(inflater, R.layout.fragment_voice_controls, null, false, component);
  }

  @NonNull
  public static FragmentVoiceControlsBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_voice_controls.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backward compatibility 
   * For testing only Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentVoiceControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding by layout id; the cast is correct only when that id maps
    // to this type.
    return (FragmentVoiceControlsBinding)bind(component, view, R.layout.fragment_voice_controls);
  }
}
