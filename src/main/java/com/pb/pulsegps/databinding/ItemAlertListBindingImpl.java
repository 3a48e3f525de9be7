/*
 * Concrete binding for the alert list item. mapBindings fills a six-slot array from the root using
 * the id table, and the constructor passes the slots to the superclass in its field order before
 * marking the binding dirty. Dirty state lives in mDirtyFlags, guarded by this object's lock;
 * executeBindings clears it and sets no view content, and setData only stores the Alert.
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
import com.pb.pulsegps.models.alert.Alert;

public class ItemAlertListBindingImpl extends ItemAlertListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0, passed on as linearParent, has
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgAlert, 1);
    sViewsWithIds.put(R.id.txtType, 2);
    sViewsWithIds.put(R.id.txtDate, 3);
    sViewsWithIds.put(R.id.txtData, 4);
    sViewsWithIds.put(R.id.txtName, 5);
  }

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ItemAlertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemAlertListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass parameters: slot 1 for the image, slot 0 for the
    // parent row, then the text views from slots 4, 3, 5 and 2.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.linearParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, overwriting the initial -1; hasPendingBindings then reports true
        // until executeBindings runs.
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
    // Only variable id 3 is accepted; any other id leaves state untouched and returns false.
    if (3 == variableId) {
      setData((com.pb.pulsegps.models.alert.Alert) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable Alert Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
