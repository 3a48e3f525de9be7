/*
 * Holds the register layout's eleven views as final fields. It offers static inflate and bind
 * entry points that all resolve to R.layout.activity_register, using DataBindingUtil's default
 * component unless one is given. The layout has no variables, so there are no setters or getters.
 * ActivityRegisterBindingImpl supplies the view references through the protected constructor.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

/**
 * Binding for R.layout.activity_register. The layout declares no variables: linearRegister holds
 * the sign-up form and linearOTP the OTP step, which RegisterActivity swaps by visibility.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtRegisterMobile;

  @NonNull
  public final EditText edtRegisterOTP;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final LinearLayout linearOTP;

  @NonNull
  public final LinearLayout linearRegister;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView userName;

  /**
   * The parameter order is fixed: ActivityRegisterBindingImpl passes its slots in exactly this
   * order, so a change here must be matched there.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnRegister, EditText edtFirstName, EditText edtRegisterMobile,
      EditText edtRegisterOTP, EditText edtSurname, LinearLayout linearOTP,
      LinearLayout linearRegister, TextView txtCountryCode, TextView txtMobileNo,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnRegister = btnRegister;
    this.edtFirstName = edtFirstName;
    this.edtRegisterMobile = edtRegisterMobile;
    this.edtRegisterOTP = edtRegisterOTP;
    this.edtSurname = edtSurname;
    this.linearOTP = linearOTP;
    this.linearRegister = linearRegister;
    this.txtCountryCode = txtCountryCode;
    this.txtMobileNo = txtMobileNo;
    this.userName = userName;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller choose the binding component, while the plain ones
    // always pass the default.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and without attaching, so the caller decides where the root goes, as
    // with setContentView.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Maps the views of a view already inflated from activity_register without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
