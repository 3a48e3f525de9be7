/*
 * Keeps the three login flags in fields, records which of them changed in mDirtyFlags, and applies
 * them in executeBindings as VISIBLE or GONE on three views. Each setter stores its value, sets
 * its bit, notifies observers and requests a rebind. executeBindings takes and clears all bits
 * under the lock, then updates only the views whose input bit, or the all-views bit 0x8 from
 * invalidateAll, is set. The constructor maps the layout's views into slots, clears their binding
 * tags and calls invalidateAll, so the first pass sets every view.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

/**
 * Turns otpText, otpTextField and loginBtn into the visibility of the OTP label (mboundView1),
 * edtLoginOTP and btnLogin: true shows the view, false or null hides it.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Slots 1 to 3 are the views written by executeBindings; the id-only views follow from 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtCountryCode, 4);
    sViewsWithIds.put(R.id.edtLoginMobile, 5);
    sViewsWithIds.put(R.id.btnNext, 6);
    sViewsWithIds.put(R.id.user_register, 7);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root, three bound views and four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the super constructor's order: 3 is btnLogin, 6 btnNext, 5 edtLoginMobile, 2
    // edtLoginOTP, 4 txtCountryCode and 7 userRegister. The 0 is the count of observed fields, of
    // which there are none.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        );
    // The bound views arrive tagged by the layout so they can be mapped, and those tags are
    // cleared once the views are found.
    this.btnLogin.setTag(null);
    this.edtLoginOTP.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root, so DataBindingUtil can find it from the root view.
    setRootTag(root);
    // Sets bit 0x8, so the first executeBindings applies all three visibilities and hides every
    // view while the variables are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing is enough, because every block tests 0x8 through its mask
        // 0x9, 0xa or 0xc.
        mDirtyFlags = 0x8L;
    }
    // Schedules executeBindings for a later frame rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial all-ones value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 10 routes to setOtpText, 11 to setOtpTextField and 7 to setLoginBtn, the same numbers each
    // setter passes to notifyPropertyChanged. An unknown id changes nothing and returns false, and
    // a value of another type fails the Boolean cast.
    boolean variableSet = true;
    if (10 == variableId) {
        setOtpText((Boolean) variable);
    }
    else if (11 == variableId) {
        setOtpTextField((Boolean) variable);
    }
    else if (7 == variableId) {
        setLoginBtn((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOtpText(@Nullable Boolean OtpText) {
    // Setting the same value again still marks it dirty and rebinds, because old and new are not
    // compared.
    this.mOtpText = OtpText;
    synchronized(this) {
        // Example: after setOtpText(true) and setLoginBtn(false), the bits are 0x1 | 0x4 = 0x5.
        mDirtyFlags |= 0x1L;
    }
    // This only informs observers registered on this binding about id 10. The view is updated
    // later by executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setOtpTextField(@Nullable Boolean OtpTextField) {
    this.mOtpTextField = OtpTextField;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setLoginBtn(@Nullable Boolean LoginBtn) {
    this.mLoginBtn = LoginBtn;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No variable is an observable object, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing under the lock means a setter that runs during the pass sets a
        // fresh bit and gets another rebind, instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean otpText = mOtpText;
    java.lang.Boolean otpTextField = mOtpTextField;
    java.lang.Boolean loginBtn = mLoginBtn;
    // These defaults are only read inside a block whose mask is set, and there they are always
    // overwritten first.
    int otpTextViewVISIBLEViewGONE = 0;
    int otpTextFieldViewVISIBLEViewGONE = 0;
    int loginBtnViewVISIBLEViewGONE = 0;

    // 0x9 is otpText's bit 0x1 plus the invalidate bit 0x8. safeUnbox turns null into false, so an
    // unset flag hides the label. Example: dirty 0x4 from setLoginBtn alone skips this block, and
    // the label keeps its visibility.
    if ((dirtyFlags & 0x9L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(otpText)
            boolean androidxDatabindingViewDataBindingSafeUnboxOtpText = androidx.databinding.ViewDataBinding.safeUnbox(otpText);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOtpText) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(otpText) ? View.VISIBLE : View.GONE
            otpTextViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOtpText) ? (View.VISIBLE) : (View.GONE));
    }
    // 0xa combines otpTextField's bit 0x2 with 0x8.
    if ((dirtyFlags & 0xaL) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(otpTextField)
            boolean androidxDatabindingViewDataBindingSafeUnboxOtpTextField = androidx.databinding.ViewDataBinding.safeUnbox(otpTextField);
            if((dirtyFlags & 0xaL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxOtpTextField) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(otpTextField) ? View.VISIBLE : View.GONE
            otpTextFieldViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxOtpTextField) ? (View.VISIBLE) : (View.GONE));
    }
    // 0xc combines loginBtn's bit 0x4 with 0x8. For example, setLoginBtn(null) unboxes to false
    // and gives GONE.
    if ((dirtyFlags & 0xcL) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(loginBtn)
            boolean androidxDatabindingViewDataBindingSafeUnboxLoginBtn = androidx.databinding.ViewDataBinding.safeUnbox(loginBtn);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxLoginBtn) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(loginBtn) ? View.VISIBLE : View.GONE
            loginBtnViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxLoginBtn) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        // Each view is written only when its mask is set, so a view whose flag did not change is
        // left untouched.
        this.btnLogin.setVisibility(loginBtnViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.edtLoginOTP.setVisibility(otpTextFieldViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.mboundView1.setVisibility(otpTextViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): otpText
      flag 1 (0x2L): otpTextField
      flag 2 (0x4L): loginBtn
      flag 3 (0x8L): null
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(otpText) ? View.VISIBLE : View.GONE is false
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(otpText) ? View.VISIBLE : View.GONE is true
      flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(otpTextField) ? View.VISIBLE : View.GONE is false
      flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(otpTextField) ? View.VISIBLE : View.GONE is true
      flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(loginBtn) ? View.VISIBLE : View.GONE is false
      flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(loginBtn) ? View.VISIBLE : View.GONE is true
  flag mapping end*/
}
