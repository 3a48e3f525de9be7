/*
 * Fills in the item_vehicle_full_details binding. mapBindings supplies five view slots, and the
 * constructor passes four of them to the parent class, keeps the name TextView itself and requests
 * a full first rebind. setData marks bit 0 of mDirtyFlags and schedules a rebind. executeBindings
 * reads and clears the bits under the instance lock and writes the model's name and value into the
 * two text views; imgVehicle and divider are not written here.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pb.pulsegps.R;

public class ItemVehicleFullDetailsBindingImpl extends ItemVehicleFullDetailsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgVehicle, 3);
    // imgVehicle and divider take fixed slots 3 and 4; as the casts below show, slots 0 to 2 hold
    // linearParent, the name TextView and txtValue.
    sViewsWithIds.put(R.id.divider, 4);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  public ItemVehicleFullDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemVehicleFullDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      );
    this.linearParent.setTag(null);
    // Slot 1 has no public field in the parent class, so this class keeps it to receive the
    // model's name.
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.txtValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 asks for a full refresh: 0x2 & 0x3 = 2, so both texts are rewritten on the first
        // pass even without a model.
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
    // 3 is the id of the "data" variable
    if (3 == variableId) {
      // A value that is not a DetailModel throws ClassCastException here instead of making the
      // method return false.
      setData((com.pb.pulsegps.models.DetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pb.pulsegps.models.DetailModel Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps any pending bit 1; either bit alone is enough for executeBindings to rewrite both
      // texts.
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
    synchronized(this) {
      // The snapshot and the clear happen in one locked step, so a setData during this pass leaves
      // a bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pb.pulsegps.models.DetailModel data = mData;
    java.lang.String dataName = null;
    java.lang.String dataValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model both strings stay null and go to the text adapter as they are, so
            // the getters are never called on a missing model.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.value
                dataValue = data.getValue();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtValue, dataValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0: data
        1: null
    flag mapping end*/
}
