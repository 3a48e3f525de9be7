/*
 * Concrete binding for item_vehicle_zones_allocation that writes a Zone's name into a text view
 * that has no id. The car image and the arrive and leave switches are mapped as fields, but
 * nothing here sets them. setData sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings
 * clears both bits and updates the text when either was set.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.zone.Zone;

public class ItemVehicleZonesAllocationBindingImpl extends ItemVehicleZonesAllocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgCar, 2);
        sViewsWithIds.put(R.id.switchArrive, 3);
        sViewsWithIds.put(R.id.switchLeave, 4);
        // Four id-only views take slots 2 to 5; slots 0 and 1 are the root and the name text.
        sViewsWithIds.put(R.id.divider, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Has no id, so it is reachable only through this private field, filled from slot 1.
     */
    @NonNull
    private final TextView mboundView1;

    public ItemVehicleZonesAllocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: two bound views plus four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVehicleZonesAllocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ImageView) bindings[2]
            , (SwitchCompat) bindings[3]
            , (SwitchCompat) bindings[4]
            );
        // These views are pulled from the array here and their mapping tags are cleared, because
        // the parent has no fields for them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single invalidate-all bit 0x2.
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
        // Id 3 is the data variable; any other id returns false.
        if (3 == variableId) {
            setData((Zone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable Zone Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new zone before the rebind is requested.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying the bits and clearing them under the lock lets a setData during the update
            // set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.pb.pulsegps.models.zone.Zone data = mData;
        java.lang.String dataZoneName = null;

        // 0x3 is 0x1 | 0x2; when data is null the name stays null and the text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.zoneName
                    dataZoneName = data.getZoneName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the name text is written; the switches keep whatever state callers give them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataZoneName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
