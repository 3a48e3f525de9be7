/*
 * Fills in the item_shared_user binding. The constructor asks mapBindings for eight view slots,
 * hands them to the parent class and requests a full first rebind, and setData records a new user
 * as dirty bit 0 and schedules another. executeBindings reads and clears the dirty bits under the
 * instance lock, then writes the user's name and mobile number into txtName and txtMobile and
 * leaves the other views alone. hasPendingBindings reports whether any bit is still waiting.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pb.pulsegps.R;

public class ItemSharedUserBindingImpl extends ItemSharedUserBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 3);
    sViewsWithIds.put(R.id.right_view, 4);
    sViewsWithIds.put(R.id.delete, 5);
    sViewsWithIds.put(R.id.drag_item, 6);
    // Five views take fixed slots 3 to 7; as the casts below show, slots 0 to 2 hold the root
    // LinearLayout, txtName and txtMobile.
    sViewsWithIds.put(R.id.txtSharedTime, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemSharedUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSharedUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[4]
      , (com.zerobranch.layout.SwipeLayout) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[7]
      );
    // The root LinearLayout has no public field in the parent class, so this class keeps it from
    // slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Resets the tags on the views that carry expressions before the root is tagged as belonging
    // to this binding.
    this.mboundView0.setTag(null);
    this.txtMobile.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 requests a full refresh: 0x2 & 0x3 = 2, so both texts are rewritten even if no
        // user was ever set.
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
      // A value that is not a SharedUser throws ClassCastException here instead of making the
      // method return false.
      setData((com.pb.pulsegps.models.vehicle.SharedUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pb.pulsegps.models.vehicle.SharedUser Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending bit 1, so a constructor refresh plus setData gives 0x3 and still only
      // one executeBindings pass.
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
      // Reading and clearing happen in one locked step, so a setData during this pass sets a new
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pb.pulsegps.models.vehicle.SharedUser data = mData;
    java.lang.String dataMobileNo = null;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null user both strings stay null and are passed to the text adapter, so the
            // getters are never called on a missing user.
            if (data != null) {
                // read data.mobileNo
                dataMobileNo = data.getMobileNo();
                // read data.name
                dataName = data.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMobile, dataMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0: data
        1: null
    flag mapping end*/
}
