/*
 * Concrete binding for item_vehicle_icon that copies a VehicleIconModel's name and drawable into
 * txtName and imgIcon. setData and invalidateAll set bits in mDirtyFlags and ask the base class
 * for a rebind. executeBindings later reads and clears those bits under the object lock, then
 * pushes the values to the views. Bit 0x1 means new data and bit 0x2 means full invalidation, and
 * either bit triggers the same view updates.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.VehicleIconModel;

public class ItemVehicleIconBindingImpl extends ItemVehicleIconBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no expression, so it is mapped to slot 3 only to expose it as
        // a field; slots 0 to 2 hold the root and the two bound views.
        sViewsWithIds.put(R.id.divider, 3);
    }

    public ItemVehicleIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 4-slot array: 0 is the root LinearLayout, 1 the
        // icon, 2 the name text and 3 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVehicleIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other uses.
        this.imgIcon.setTag(null);
        this.linearParent.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Schedules a first pass while mData is still null, which leaves the text and the image
        // empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so this replaces any pending bits with the single
                // invalidate-all bit 0x2.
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
        // Id 3 is the data variable, the same id passed to notifyPropertyChanged; any other id
        // returns false so the caller knows this binding does not hold that variable.
        if (3 == variableId) {
            setData((VehicleIconModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable VehicleIconModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change before the rebind is requested, so they see the new
        // mData even if the views have not updated yet.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and clearing them under the lock means that a setData arriving
            // during the view updates sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTxtName = null;
        android.graphics.drawable.Drawable dataImgIconAndroidDrawableDrawable = null;
        com.pb.pulsegps.models.vehicle.VehicleIconModel data = mData;

        // 0x3 is 0x1 | 0x2, so both new data and invalidateAll lead here; with data null both
        // locals stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.iconName
                    dataTxtName = data.getIconName();
                    // read data.iconDrawable
                    dataImgIconAndroidDrawableDrawable = data.getIconDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgIcon, dataImgIconAndroidDrawableDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataTxtName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
