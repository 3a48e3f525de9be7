/*
 * Concrete binding for item_vehicle_noti_list that shows a VehicleNotification's name in a text
 * view with no id and its enable flag as the switch's checked state. setData sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags, and either bit makes executeBindings update both
 * views. Values flow only from the model to the views; toggling the switch writes nothing back to
 * the model here.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleNotification;

public class ItemVehicleNotiListBindingImpl extends ItemVehicleNotiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is mapped only so it is exposed as a field; slot 3 comes after the three
        // bound views.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Has no id, so it is reachable only through this private field, filled from slot 1.
     */
    @NonNull
    private final TextView mboundView1;

    public ItemVehicleNotiListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root RelativeLayout, 1 the name text, 2 the switch and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVehicleNotiListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (SwitchCompat) bindings[2]
            );
        // These views have no public field, so they are pulled from the array here and their
        // mapping tags are cleared.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchCompat.setTag(null);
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
            setData((VehicleNotification) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VehicleNotification Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the rebind is requested, so they can read the new mData at
        // once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the notification object never
        // cause a rebind; only a new setData call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and clearing them under the lock lets a later setData set a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pb.pulsegps.models.vehicle.VehicleNotification data = mData;
        java.lang.String dataName = null;
        boolean dataEnable = false;
        boolean dataEnableJavaLangBoolean = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, the name stays null and enable stays false, so the text is
                // cleared and the switch is unchecked.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.enable
                    dataEnable = data.getEnable();
                }


                // read Boolean.valueOf(data.enable)
                dataEnableJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataEnable);
            // The branch bit, 0x8 for enabled and 0x4 for disabled, goes only into the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEnableJavaLangBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            // Writes the model's flag into the switch on every pass that reaches here, overwriting
            // any state the user set since the last bind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCompat, dataEnableJavaLangBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
