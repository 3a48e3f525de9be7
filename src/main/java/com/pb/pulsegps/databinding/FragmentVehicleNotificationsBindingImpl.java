/*
 * Implements the notifications binding by keeping the data variable in sync with one view:
 * deviceName shows data.getName(). Two dirty bits drive it: 0x1 when setData stores a new value
 * and 0x2 when invalidateAll asks for a full refresh. executeBindings snapshots both bits, clears
 * them, and writes the text when either is set. Views are located once through mapBindings and the
 * sViewsWithIds table.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pb.pulsegps.R;

public class FragmentVehicleNotificationsBindingImpl extends FragmentVehicleNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 are not listed: slot 0 becomes linearParent and slot 1 becomes deviceName,
        // the view whose text is bound. Both are the views the constructor later untags.
        sViewsWithIds.put(R.id.vehicle_status, 2);
        sViewsWithIds.put(R.id.txtAddress, 3);
        sViewsWithIds.put(R.id.vehicle_speed, 4);
        sViewsWithIds.put(R.id.txtUnit, 5);
        sViewsWithIds.put(R.id.recyclerVehicleList, 6);
        sViewsWithIds.put(R.id.relativeProgress, 7);
    }

    public FragmentVehicleNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, 0 through 7, one per view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.deviceName.setTag(null);
        this.linearParent.setTag(null);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings fills deviceName even if setData is
        // never called; the text passed is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh and is kept separate from the 0x1 data-change bit.
                mDirtyFlags = 0x2L;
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
        // Only id 3 is accepted, the same id setData reports through notifyPropertyChanged; any
        // other id stores nothing and returns false. A value for id 3 that is not a VehicleDetails
        // throws ClassCastException.
        if (3 == variableId) {
            setData((com.pb.pulsegps.models.vehicle.VehicleDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.pb.pulsegps.models.vehicle.VehicleDetails Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR keeps a pending full refresh intact; if invalidateAll ran before the rebind,
            // mDirtyFlags becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's bindable property 3 know the value changed before the
        // views update.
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
        // The flags are snapshotted and cleared under the lock, so a setData arriving while views
        // update raises a fresh flag and is handled by a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read outside the lock, so this pass uses whatever value is current at this
        // point.
        com.pb.pulsegps.models.vehicle.VehicleDetails data = mData;
        java.lang.String dataName = null;

        // Mask 0x3 covers both bits. For example, after setData alone dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 0x1, so the name is read; after construction it is 0x2, and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, dataName stays null and that null is passed to setText.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
