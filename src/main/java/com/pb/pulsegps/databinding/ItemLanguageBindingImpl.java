/*
 * Fills in the item_language binding: the constructor maps the layout's views into slots, and
 * changes are tracked as bits in mDirtyFlags. setData and invalidateAll set a bit and request a
 * rebind. executeBindings later reads and clears the bits under the instance lock, then copies the
 * model's language into txtName. hasPendingBindings reports true while any bit is still set.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pb.pulsegps.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Gives divider slot 2 of the three slots mapBindings fills; as the casts below show, slot 0
    // holds the root LinearLayout and slot 1 holds txtName.
    sViewsWithIds.put(R.id.divider, 2);
  }

  public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    // Resets the tags on the bound views and marks the root as belonging to this binding before
    // the first full rebind is requested.
    this.linearParent.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 forces a full refresh: executeBindings tests mask 0x3, and 0x2 & 0x3 = 2, so
        // txtName is written even if setData was never called.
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
      setData((com.pb.pulsegps.models.settings.LanguageModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pb.pulsegps.models.settings.LanguageModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0 marks the model as changed. OR keeps a pending bit 1, so 0x2 | 0x1 = 0x3 still leads
      // to a single rebind pass.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of variable 3 before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observable fields are tracked and
    // this returns false for every call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step, so a setData that arrives during this pass
      // sets a fresh bit and is handled by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pb.pulsegps.models.settings.LanguageModel data = mData;
    java.lang.String dataLanguage = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves dataLanguage null, and that null is passed to the text adapter
            // instead of the model being dereferenced.
            if (data != null) {
                // read data.language
                dataLanguage = data.getLanguage();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, dataLanguage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0: data
        1: null
    flag mapping end*/
}
