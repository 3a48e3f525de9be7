/*
 * Concrete binding for fragment_voice_controls that copies the short name and email into two edit
 * fields, and shows or hides three views based on the verification flag and whether the email is
 * empty. Construction fills a 12-slot view array, hands it to the parent constructor, and calls
 * invalidateAll so the first pass sets everything. Each setter stores a value, sets one dirty bit
 * under the object lock and requests a rebind. executeBindings takes and clears those bits and
 * works out the visibilities, recording which branch each condition took in extra bits of its
 * local copy. It then applies only the updates whose bits are set.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

public class FragmentVoiceControlsBindingImpl extends FragmentVoiceControlsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_name, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.linearEmailOptions, 8);
        sViewsWithIds.put(R.id.linearNameOptions, 9);
        sViewsWithIds.put(R.id.txtSaveName, 10);
        sViewsWithIds.put(R.id.relativeProgress, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentVoiceControlsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index cast below, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because none of the three values is an observable the binding must
        // watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the views that were located without an id, once they are in the
        // array.
        this.edtEmail.setTag(null);
        this.edtName.setTag(null);
        this.linearParent.setTag(null);
        this.linearVerified.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtSendMail.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x8 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask executeBindings tests (0xe, 0xc and 0x9), so the next
                // pass sets both texts and all three visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id must match the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a wrongly typed value throws ClassCastException.
        if (12 == variableId) {
            setShortName((String) variable);
        }
        else if (5 == variableId) {
            setGoogleVerified((Boolean) variable);
        }
        else if (4 == variableId) {
            setGoogleEmail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits are 0x1 for the short name, 0x2 for the verification flag and 0x4 for the email; each
     * setter writes its field before its bit, so the pass triggered by that bit sees the new
     * value.
     */
    public void setShortName(@Nullable String ShortName) {
        this.mShortName = ShortName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setGoogleVerified(@Nullable Boolean GoogleVerified) {
        this.mGoogleVerified = GoogleVerified;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setGoogleEmail(@Nullable String GoogleEmail) {
        this.mGoogleEmail = GoogleEmail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are snapshotted and cleared under the lock, so a setter racing with this pass
            // re-marks its bit and gets another pass; branch bits added below go only into the
            // local copy and never back into mDirtyFlags.
            mDirtyFlags = 0;
        }
        java.lang.String shortName = mShortName;
        java.lang.Boolean googleVerified = mGoogleVerified;
        java.lang.String googleEmail = mGoogleEmail;
        boolean googleVerifiedUnboxed = false;
        boolean notGoogleVerified = false;
        boolean googleEmailIsEmpty = false;
        boolean googleEmailNotEmpty = false;
        boolean showMboundView4 = false;
        boolean hideTxtSendMail = false;
        int linearVerifiedVisibility = 0;
        int mboundView4Visibility = 0;
        int txtSendMailVisibility = 0;

        // 0xe means the flag, the email or a full refresh changed, and any of these can change the
        // visibilities.
        if ((dirtyFlags & 0xeL) != 0) {

                // read Boolean.valueOf(googleVerified)
                googleVerifiedUnboxed = ViewDataBinding.safeUnbox(googleVerified);
                if (googleVerifiedUnboxed) {
                        // Branch bits for the verified and unverified cases; 0x2000 later enables
                        // the linearVerified visibility calculation.
                        dirtyFlags |= 0x2000L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L | 0x4000L;
                }

                // read !Boolean.valueOf(googleVerified)
                notGoogleVerified = !googleVerifiedUnboxed;
                // 0x80 marks the unverified branch and later enables computing
                // googleEmailNotEmpty.
                if (notGoogleVerified) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // 0x6080 is 0x4000, 0x2000 and 0x80 combined, so email emptiness is checked whenever the
        // flag was evaluated; a change to only the short name, flags 0x1, skips this block.
        if ((dirtyFlags & 0x6080L) != 0) {

                // A null email leaves googleEmailIsEmpty false, so null follows the non-empty
                // rules below.
                if (googleEmail != null) {
                    // read googleEmail.isEmpty()
                    googleEmailIsEmpty = googleEmail.isEmpty();
                }
            if ((dirtyFlags & 0x80L) != 0) {

                    // read !googleEmail.isEmpty()
                    googleEmailNotEmpty = !googleEmailIsEmpty;
            }
            // Reached only for a verified user: a non-empty email gives linearVerified VISIBLE and
            // an empty one GONE, with 0x400 and 0x800 recording which.
            if ((dirtyFlags & 0x2000L) != 0) {
                    if (googleEmailIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read googleEmail.isEmpty() ? View.GONE : View.VISIBLE
                    linearVerifiedVisibility = ((googleEmailIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Worked cases: verified with a non-empty email shows only linearVerified; unverified with
        // a non-empty email shows mboundView4 and txtSendMail and hides linearVerified; unverified
        // with an empty email hides all three; verified with an empty email also hides all three.
        if ((dirtyFlags & 0xeL) != 0) {

                // read !Boolean.valueOf(googleVerified) ? !googleEmail.isEmpty() : false
                showMboundView4 = ((notGoogleVerified) ? (googleEmailNotEmpty) : (false));
                // read Boolean.valueOf(googleVerified) ? (googleEmail.isEmpty() ? View.GONE : View.VISIBLE) : View.GONE
                linearVerifiedVisibility = ((googleVerifiedUnboxed) ? (linearVerifiedVisibility) : (View.GONE));
                // read Boolean.valueOf(googleVerified) ? true : googleEmail.isEmpty()
                hideTxtSendMail = ((googleVerifiedUnboxed) ? (true) : (googleEmailIsEmpty));
                if (showMboundView4) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (hideTxtSendMail) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                mboundView4Visibility = ((showMboundView4) ? (View.VISIBLE) : (View.GONE));
                txtSendMailVisibility = ((hideTxtSendMail) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0xc is the email bit or a full refresh; only the email field is written, and the
            // name field is left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, googleEmail);
        }
        // 0x9 is the short-name bit or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, shortName);
        }
        // All three visibilities are applied under the same 0xe mask used to compute them, so none
        // is set from the starting default of 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.linearVerified.setVisibility(linearVerifiedVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.txtSendMail.setVisibility(txtSendMailVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortName
        flag 1 (0x2L): googleVerified
        flag 2 (0x4L): googleEmail
        flag 3 (0x8L): null
        flag 4 (0x10L): Boolean.valueOf(googleVerified) ? true : googleEmail.isEmpty() is false
        flag 5 (0x20L): Boolean.valueOf(googleVerified) ? true : googleEmail.isEmpty() is true
        flag 6 (0x40L): !Boolean.valueOf(googleVerified) is false
        flag 7 (0x80L): !Boolean.valueOf(googleVerified) is true
        flag 8 (0x100L): !Boolean.valueOf(googleVerified) ? !googleEmail.isEmpty() : false is false
        flag 9 (0x200L): !Boolean.valueOf(googleVerified) ? !googleEmail.isEmpty() : false is true
        flag 10 (0x400L): googleEmail.isEmpty() is false
        flag 11 (0x800L): googleEmail.isEmpty() is true
        flag 12 (0x1000L): Boolean.valueOf(googleVerified) is false
        flag 13 (0x2000L): Boolean.valueOf(googleVerified) is true
        flag 14 (0x4000L): Boolean.valueOf(googleVerified) is false
        flag 15 (0x8000L): Boolean.valueOf(googleVerified) is true
    flag mapping end*/
}
