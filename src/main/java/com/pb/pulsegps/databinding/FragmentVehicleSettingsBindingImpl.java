/*
 * Concrete binding for fragment_vehicle_settings that keeps one dirty bit per bound value and
 * pushes only changed values into two text views that have no id field. Construction locates every
 * view into a 31-slot array, passes them to the parent constructor, and calls invalidateAll so the
 * first pass writes both texts. Each setter stores its value, sets its bit under the object lock,
 * notifies listeners and requests a rebind. executeBindings later takes and clears the bits under
 * the same lock and updates only the views whose bits are set.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleDetails;

public class FragmentVehicleSettingsBindingImpl extends FragmentVehicleSettingsBinding  {

    /**
     * Null because the layout embeds no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here, since
        // they are the root and the two expression-bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtDeviceName, 3);
        sViewsWithIds.put(R.id.vehicle_status, 4);
        sViewsWithIds.put(R.id.txtAddress, 5);
        sViewsWithIds.put(R.id.vehicle_speed, 6);
        sViewsWithIds.put(R.id.txtUnit, 7);
        sViewsWithIds.put(R.id.relativeProgress, 8);
        sViewsWithIds.put(R.id.last_location_position, 9);
        sViewsWithIds.put(R.id.last_location_time, 10);
        sViewsWithIds.put(R.id.last_location_value, 11);
        sViewsWithIds.put(R.id.edtName, 12);
        sViewsWithIds.put(R.id.txtLabelName, 13);
        sViewsWithIds.put(R.id.btnEditName, 14);
        sViewsWithIds.put(R.id.imgVehicle, 15);
        sViewsWithIds.put(R.id.txtVehicleType, 16);
        sViewsWithIds.put(R.id.btnVehicleIcon, 17);
        sViewsWithIds.put(R.id.edtSpeed, 18);
        sViewsWithIds.put(R.id.txtLabelSpeed, 19);
        sViewsWithIds.put(R.id.btnEditSpeed, 20);
        sViewsWithIds.put(R.id.edtOdo, 21);
        sViewsWithIds.put(R.id.txtLabelOdo, 22);
        sViewsWithIds.put(R.id.btnEditOdo, 23);
        sViewsWithIds.put(R.id.txtFuelEconomy, 24);
        sViewsWithIds.put(R.id.txtTransferAdmin, 25);
        sViewsWithIds.put(R.id.relativeShareUser, 26);
        sViewsWithIds.put(R.id.txtShareUserManage, 27);
        sViewsWithIds.put(R.id.txtNotifications, 28);
        sViewsWithIds.put(R.id.txtVoiceControls, 29);
        sViewsWithIds.put(R.id.txt_delete_device, 30);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentVehicleSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 must be one more than the highest slot index cast below, which is 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since neither bound value is an observable the binding must subscribe
        // to; onFieldChange accordingly just returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on the root and the two expression-bound views once they have been
        // found, so they no longer carry the markers used to locate them.
        this.linearParent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so that a later bind on the same root can return it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks tested in executeBindings, 0x6 and 0x5, so one
                // pass after this refreshes both the fuel economy text and the owner text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 full-refresh bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 3 must equal the ids each setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setStrOwner((String) variable);
        }
        else if (3 == variableId) {
            setData((VehicleDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStrOwner(@Nullable String StrOwner) {
        // The field is written before the bit is set, so a rebind triggered by that bit reads the
        // new value.
        this.mStrOwner = StrOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // A rebind is requested rather than run, so several setter calls in a row are folded into
        // one executeBindings that sees all of their bits.
        super.requestRebind();
    }
    public void setData(@Nullable VehicleDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock; a setter that runs while views are being
        // updated sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String strOwner = mStrOwner;
        java.lang.String dataFuelEconomy = null;
        com.pb.pulsegps.models.vehicle.VehicleDetails data = mData;

        // 0x6 covers the data bit and the full-refresh bit; after only setStrOwner, flags are 0x1
        // and data is not read at all.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, dataFuelEconomy stays null, and that null is what the first text
                // view receives.
                if (data != null) {
                    // read data.fuelEconomy
                    dataFuelEconomy = data.getFuelEconomy();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataFuelEconomy);
        }
        // 0x5 covers the owner bit and the full-refresh bit; after only setData, flags are 0x2 and
        // the owner text is left as it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strOwner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): strOwner
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
