/*
 * Concrete binding for item_vehicle_list that shows a Vehicle's device name in txtName and picks a
 * filled or an outlined heart for imgFavorite from its favourite flag. The other views are only
 * mapped as fields. setData sets bit 0x2 and invalidateAll sets bit 0x4, and either bit makes
 * executeBindings update both views. Bits 0x8 and 0x10 are set only on the pass's local copy and
 * record which heart branch was taken.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.Vehicle;

public class ItemVehicleListBindingImpl extends ItemVehicleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The eight views with ids but no expressions take slots 3 to 10; slots 0 to 2 hold the
        // root, the name text and the favourite image.
        sViewsWithIds.put(R.id.imgVehicle, 3);
        sViewsWithIds.put(R.id.linearData, 4);
        sViewsWithIds.put(R.id.txtStatus, 5);
        sViewsWithIds.put(R.id.txtZone, 6);
        sViewsWithIds.put(R.id.linearSpeed, 7);
        sViewsWithIds.put(R.id.txtSpeed, 8);
        sViewsWithIds.put(R.id.txtUnit, 9);
        sViewsWithIds.put(R.id.txtTime, 10);
    }

    public ItemVehicleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: three bound views plus eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVehicleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts line up with the parent constructor's parameters; for example bindings[2]
        // becomes imgFavorite and bindings[1] becomes txtName.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the three bound views.
        this.imgFavorite.setTag(null);
        this.linearParent.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x4 because 0x2 is already taken by setData; the assignment drops any other
                // pending bits.
                mDirtyFlags = 0x4L;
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
        // Id 13 is the speed variable and id 3 is data; any other id returns false.
        if (13 == variableId) {
            setSpeed((String) variable);
        }
        else if (3 == variableId) {
            setData((Vehicle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeed(@Nullable String Speed) {
        // Only stores the value: no dirty bit, no notification and no rebind, so calling it has no
        // effect on the views.
        this.mSpeed = Speed;
    }

    @Override
    public void setData(@Nullable Vehicle Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks new data; the pass tests it through the 0x6 mask.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pb.pulsegps.models.vehicle.Vehicle data = mData;
        java.lang.String dataDeviceName = null;
        boolean dataFavourite = false;
        android.graphics.drawable.Drawable dataFavouriteAndroidGraphicsDrawableDrawableAndroidDrawableFillHeartIconAndroidDrawableHoloHeartIcon = null;
        boolean dataFavouriteJavaLangBoolean = false;

        // 0x6 is 0x2 | 0x4, so both new data and invalidateAll enter this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // When data is null, the name stays null and favourite stays false, so the pass
                // clears txtName and shows holo_heart_icon.
                if (data != null) {
                    // read data.deviceName
                    dataDeviceName = data.getDeviceName();
                    // read data.favourite
                    dataFavourite = data.isFavourite();
                }


                // read Boolean.valueOf(data.favourite)
                dataFavouriteJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataFavourite);
            // Records the chosen branch in the local copy only: favourite true gives 0x10 and
            // fill_heart_icon, false gives 0x8 and holo_heart_icon.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataFavouriteJavaLangBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Boolean.valueOf(data.favourite) ? @drawable/fill_heart_icon : @drawable/holo_heart_icon
                dataFavouriteAndroidGraphicsDrawableDrawableAndroidDrawableFillHeartIconAndroidDrawableHoloHeartIcon = dataFavouriteJavaLangBoolean ? AppCompatResources.getDrawable(imgFavorite.getContext(), R.drawable.fill_heart_icon) : AppCompatResources.getDrawable(imgFavorite.getContext(), R.drawable.holo_heart_icon);
        }
        // The drawable is loaded again through AppCompatResources, using imgFavorite's context, on
        // every pass that reaches this block.
        if ((dirtyFlags & 0x6L) != 0) {

            // The heart image and the name text are set together, so both always reflect the same
            // Vehicle.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgFavorite, dataFavouriteAndroidGraphicsDrawableDrawableAndroidDrawableFillHeartIconAndroidDrawableHoloHeartIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
