/*
 * Implements the settings binding: it maps the layout's views into a fixed array, then pushes the
 * Boolean flags into the kilometre and mile radio buttons, the 12h and 24h radio buttons and the
 * dark-mode text view. Each setter that affects a view stores its value, marks a dirty bit under
 * the object's lock and asks for a rebind. executeBindings later takes a snapshot of the bits,
 * clears them and touches only the views whose bits were set. The constructor marks everything
 * dirty, so the first pass sets every bound view. After construction, each read and write of the
 * dirty-flag field happens inside synchronized(this).
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleDetails;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.btnLanguage, 7);
        sViewsWithIds.put(R.id.group1, 8);
        sViewsWithIds.put(R.id.group2, 9);
        sViewsWithIds.put(R.id.btnMap, 10);
        sViewsWithIds.put(R.id.btnShare, 11);
        sViewsWithIds.put(R.id.btnBioMetric, 12);
        sViewsWithIds.put(R.id.btnPin, 13);
        sViewsWithIds.put(R.id.btnDeleteAccount, 14);
        sViewsWithIds.put(R.id.relativeProgress, 15);
    }

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 16-slot array, one slot for each index 0 to
        // 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btnMiles
        // is slot 1, btnKilometer is slot 2 and the root linearParent is slot 0. The 0 means no
        // observable fields are watched, which matches onFieldChange below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Clears the lookup tags on the root and the five expression views once they have been
        // found.
        this.btn12h.setTag(null);
        this.btn24h.setTag(null);
        this.btnDarkMode.setTag(null);
        this.btnKilometer.setTag(null);
        this.btnMiles.setTag(null);
        this.linearParent.setTag(null);
        // setRootTag stores this binding on the root, which lets a later bind of the same view
        // return this instance.
        setRootTag(root);
        // Schedules the first bind; without it the radio buttons and the dark-mode text would show
        // layout defaults until some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because the full-rebind bit alone is enough:
                // every mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, including the full-rebind bit, is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable id to its setter, using the same ids each setter passes to
        // notifyPropertyChanged; for example, id 8 reaches setMiles. An unknown id returns false
        // and changes nothing, and a value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (16 == variableId) {
            setTwentyFourHrs((Boolean) variable);
        }
        else if (6 == variableId) {
            setKilometres((Boolean) variable);
        }
        else if (15 == variableId) {
            setTwelveHrs((Boolean) variable);
        }
        else if (3 == variableId) {
            setData((com.pb.pulsegps.models.vehicle.VehicleDetails) variable);
        }
        else if (1 == variableId) {
            setBiometric((Boolean) variable);
        }
        else if (8 == variableId) {
            setMiles((Boolean) variable);
        }
        else if (2 == variableId) {
            setDarkMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTwentyFourHrs(@Nullable Boolean TwentyFourHrs) {
        // The setters use this bit map: 0x1 twentyFourHrs, 0x2 kilometres, 0x4 twelveHrs, 0x20
        // miles, 0x40 darkMode. The value is stored before the bit is set, so the pass triggered
        // by requestRebind reads the new value.
        this.mTwentyFourHrs = TwentyFourHrs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that property 16 changed. requestRebind
        // then schedules executeBindings rather than running it at once, so several setters in a
        // row can lead to a single pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setKilometres(@Nullable Boolean Kilometres) {
        this.mKilometres = Kilometres;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTwelveHrs(@Nullable Boolean TwelveHrs) {
        this.mTwelveHrs = TwelveHrs;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable VehicleDetails Data) {
        // Only stores the value: executeBindings reads neither mData nor mBiometric, so no dirty
        // bit or rebind is requested for them.
        this.mData = Data;
    }
    @Override
    public void setBiometric(@Nullable Boolean Biometric) {
        // Like setData, this only records the value for getBiometric.
        this.mBiometric = Biometric;
    }
    @Override
    public void setMiles(@Nullable Boolean Miles) {
        this.mMiles = Miles;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable Boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered with this binding, so there are no field changes to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter running during this pass sets a
        // fresh bit for the next pass instead of having it wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view in this pass sees the same value
        // even if a setter runs meanwhile.
        java.lang.Boolean twentyFourHrs = mTwentyFourHrs;
        java.lang.Boolean kilometres = mKilometres;
        java.lang.Boolean twelveHrs = mTwelveHrs;
        java.lang.Boolean miles = mMiles;
        java.lang.Boolean darkMode = mDarkMode;
        // The defaults are false, so a null flag leaves the matching radio button unchecked.
        boolean androidXDatabindingViewDataBindingSafeUnboxTwentyFourHrs = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxKilometres = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxTwelveHrs = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxMiles = false;
        java.lang.String btnDarkModeAndroidStringOnBtnDarkModeAndroidStringOff = null;
        android.graphics.drawable.Drawable btnDarkModeAndroidDrawableRadioButtonCheckBtnDarkModeAndroidDrawableRoundRectBg = null;

        // Each mask pairs one variable's bit with 0x80. Example: after only setMiles, dirtyFlags
        // is 0x20. 0x20 & 0xa0 is nonzero, while 0x81, 0x82, 0x84 and 0xc0 each give zero, so only
        // the miles value is read and only btnMiles is updated.
        if ((dirtyFlags & 0x81L) != 0) {



                if (twentyFourHrs != null) {
                    // read twentyFourHrs
                    androidXDatabindingViewDataBindingSafeUnboxTwentyFourHrs = androidx.databinding.ViewDataBinding.safeUnbox(twentyFourHrs);
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {



                if (kilometres != null) {
                    // read kilometres
                    androidXDatabindingViewDataBindingSafeUnboxKilometres = androidx.databinding.ViewDataBinding.safeUnbox(kilometres);
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {



                if (twelveHrs != null) {
                    // read twelveHrs
                    androidXDatabindingViewDataBindingSafeUnboxTwelveHrs = androidx.databinding.ViewDataBinding.safeUnbox(twelveHrs);
                }
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if (miles != null) {
                    // read miles
                    androidXDatabindingViewDataBindingSafeUnboxMiles = androidx.databinding.ViewDataBinding.safeUnbox(miles);
                }
        }
        // darkMode is unboxed without a null check. safeUnbox returns false for null, so a null
        // value shows the off text and the round_rect_bg background.
        if ((dirtyFlags & 0xc0L) != 0) {



                // read darkMode
                boolean androidXDatabindingViewDataBindingSafeUnboxDarkMode = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);

                    if((dirtyFlags & 0xc0L) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnboxDarkMode) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read androidXDatabindingViewDataBindingSafeUnboxDarkMode ? @string/on : @string/off
                    btnDarkModeAndroidStringOnBtnDarkModeAndroidStringOff = ((androidXDatabindingViewDataBindingSafeUnboxDarkMode) ? (btnDarkMode.getResources().getString(R.string.on)) : (btnDarkMode.getResources().getString(R.string.off)));
                    // read androidXDatabindingViewDataBindingSafeUnboxDarkMode ? @drawable/radio_button_check : @drawable/round_rect_bg
                    btnDarkModeAndroidDrawableRadioButtonCheckBtnDarkModeAndroidDrawableRoundRectBg = androidXDatabindingViewDataBindingSafeUnboxDarkMode ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDarkMode.getContext(), R.drawable.radio_button_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDarkMode.getContext(), R.drawable.round_rect_bg);
        }
        // Views are written only after all values are computed. The library's setChecked adapter
        // skips the call when the button already has that state, so no extra check-change
        // callbacks fire.
        if ((dirtyFlags & 0x84L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btn12h, androidXDatabindingViewDataBindingSafeUnboxTwelveHrs);
        }
        // Each radio button follows its own flag; this method does not derive one button's state
        // from the other's.
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btn24h, androidXDatabindingViewDataBindingSafeUnboxTwentyFourHrs);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Background and text are set together under the same mask from the same boolean, so
            // the view shows either on with radio_button_check or off with round_rect_bg.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnDarkMode, btnDarkModeAndroidDrawableRadioButtonCheckBtnDarkModeAndroidDrawableRoundRectBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDarkMode, btnDarkModeAndroidStringOnBtnDarkModeAndroidStringOff);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnKilometer, androidXDatabindingViewDataBindingSafeUnboxKilometres);
        }
        // Same pattern for the miles button, selected by bit 0x20 or a full rebind.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnMiles, androidXDatabindingViewDataBindingSafeUnboxMiles);
        }
    }
    // dirty flags: one bit per changed variable, 0x80 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
