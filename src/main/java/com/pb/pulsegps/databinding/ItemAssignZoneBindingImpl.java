/*
 * Concrete binding for the zone assignment item that copies the device name into the item's label.
 * setData stores the Devices value, sets dirty bit 0x1 and asks for a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the bits under this object's lock
 * and rewrites the label when either bit is set, so data changes and full invalidations share one
 * update path.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.vehicle.Devices;

public class ItemAssignZoneBindingImpl extends ItemAssignZoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 6 come from ids; slot 0, the root row, and slot 1, the name label, are not listed
    // here.
    sViewsWithIds.put(R.id.viewTop, 2);
    sViewsWithIds.put(R.id.imgVehicle, 3);
    sViewsWithIds.put(R.id.linearOptions, 4);
    sViewsWithIds.put(R.id.switch_arrive, 5);
    sViewsWithIds.put(R.id.switch_leave, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemAssignZoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root, the label, then the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemAssignZoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[4]
        , (SwitchCompat) bindings[5]
        , (SwitchCompat) bindings[6]
        , (View) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    // Registers this binding on the root view, which lets the library find it later from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (3 == variableId) {
      setData((com.pb.pulsegps.models.vehicle.Devices) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Devices Data) {
    this.mData = Data;
    synchronized(this) {
        // The OR keeps a pending 0x2 from invalidateAll, so a requested full refresh is not lost.
        mDirtyFlags |= 0x1L;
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
    // Copying and zeroing under the lock means a setData that arrives during this pass sets a
    // fresh bit and triggers another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pb.pulsegps.models.vehicle.Devices data = mData;
    java.lang.String dataDeviceName = null;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 0x2, so the label is
    // refreshed; with a null device its text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {



            if (data != null) {
                // read data.deviceName
                dataDeviceName = data.getDeviceName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView1, dataDeviceName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
