/*
 * Declares the login layout's views and three nullable Boolean variables. It gives static inflate
 * and bind entry points that all resolve to R.layout.activity_login with the default binding
 * component. The setters are abstract: ActivityLoginBindingImpl stores each value, marks it dirty
 * and schedules a rebind, while the getters here return the stored field. The constructor only
 * stores the six view references passed in by the subclass.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

/**
 * Binding for R.layout.activity_login. The three Booleans decide whether the OTP label, the OTP
 * field and the login button are shown; each stays hidden while its value is null or false.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtLoginMobile;

  @NonNull
  public final EditText edtLoginOTP;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final TextView userRegister;

  /**
   * Null until its setter runs, and the getter returns that null rather than false.
   */
  @Bindable
  protected Boolean mOtpText;

  @Bindable
  protected Boolean mOtpTextField;

  @Bindable
  protected Boolean mLoginBtn;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, TextView btnNext, EditText edtLoginMobile, EditText edtLoginOTP,
      TextView txtCountryCode, TextView userRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnNext = btnNext;
    this.edtLoginMobile = edtLoginMobile;
    this.edtLoginOTP = edtLoginOTP;
    this.txtCountryCode = txtCountryCode;
    this.userRegister = userRegister;
  }

  public abstract void setOtpText(@Nullable Boolean otpText);

  @Nullable
  public Boolean getOtpText() {
    return mOtpText;
  }

  public abstract void setOtpTextField(@Nullable Boolean otpTextField);

  @Nullable
  public Boolean getOtpTextField() {
    return mOtpTextField;
  }

  public abstract void setLoginBtn(@Nullable Boolean loginBtn);

  @Nullable
  public Boolean getLoginBtn() {
    return mLoginBtn;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component given here is used instead of the default one for this binding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Used by LoginActivity: detached, then handed to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Having no parent, the root gets no layout params from one and is returned unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // This works on a view already inflated from activity_login, mapping its views instead of
    // inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
