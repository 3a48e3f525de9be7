/*
 * Concrete FAQ row binding. mapBindings gathers six views: the root and the two tagged texts in
 * slots 0 to 2, and three views found by id in slots 3 to 5. The constructor hands them to the
 * base class in the base's own parameter order. setData stores the Faq and marks bit 0, and
 * executeBindings then writes the title to txtQuestion and the description to txtAnswer. The
 * arrow, image and player views are only held here, never written.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pb.pulsegps.R;

/**
 * Keeps txtQuestion and txtAnswer in step with the title and description of the bound Faq.
 */
public class ItemFaqBindingImpl extends ItemFaqBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 and 2 are the two texts written by executeBindings; the views found by id follow.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.imgArrow, 3);
    sViewsWithIds.put(R.id.relativePlayer, 4);
    sViewsWithIds.put(R.id.imgImage, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ: txtQuestion is slot 1 and txtAnswer slot 2, while
    // imgImage is slot 5 and relativePlayer slot 4.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the root and the two texts written by executeBindings are matched by tag, so only their
    // tags are cleared.
    this.txtAnswer.setTag(null);
    this.txtQuestion.setTag(null);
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
    // 3 is the id of the "data" variable
    if (3 == variableId) {
      setData((com.pb.pulsegps.models.support.Faq) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pb.pulsegps.models.support.Faq Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps an invalidation bit that is still pending alongside the new data bit.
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
      // Reading and clearing in one locked step means a setData during this pass schedules a
      // further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pb.pulsegps.models.support.Faq data = mData;
    java.lang.String dataTitle = null;
    java.lang.String dataDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null Faq both strings stay null and both texts are set to null, so an earlier
            // question and answer are not left showing.
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.description
                dataDescription = data.getDescription();
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnswer, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0: data
        1: null
    flag mapping end*/
}
