/*
 * Concrete binding for the contact row that shows a Contact's name and phone number. mapBindings
 * builds a four-slot array, the constructor hands slots 3, 2 and 1 to the superclass as the drag
 * row, the mobile view and the name view, and invalidateAll marks everything dirty. setData flags
 * bit 0x1 and requests a rebind; executeBindings snapshots and clears the flags under this
 * object's lock and rewrites both text views whenever bit 0x1 or 0x2 was set.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pb.pulsegps.R;
import com.pb.pulsegps.models.Contact;

public class ItemContactBindingImpl extends ItemContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the drag row is found by id; slots 1 and 2, the name and mobile views, are not listed.
    sViewsWithIds.put(R.id.drag_item, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemContactBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemContactBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtMobile.setTag(null);
    this.txtName.setTag(null);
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
    // Id 3 is the only one accepted, and setData announces changes with the same id through
    // notifyPropertyChanged.
    if (3 == variableId) {
      setData((com.pb.pulsegps.models.Contact) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Contact Data) {
    this.mData = Data;
    synchronized(this) {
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.pb.pulsegps.models.Contact data = mData;
    java.lang.String dataName = null;
    java.lang.String dataPhoneNumber = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null Contact leaves both strings null, so both text views are cleared rather than
            // keeping their old text.
            if (data != null) {
                // read data.name
                dataName = data.getName();
                // read data.phoneNumber
                dataPhoneNumber = data.getPhoneNumber();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both views are written together on any dirty pass; e.g. flags 0x1 after setData give 0x1
        // & 0x3 = 0x1, so even an unchanged phone number is set again.
        TextViewBindingAdapter.setText(this.txtMobile, dataPhoneNumber);
        TextViewBindingAdapter.setText(this.txtName, dataName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
