/*
 * Keeps one country row in step with its Country model. setModel, or setVariable with id 9, stores
 * the model and sets bit 0, and invalidateAll sets bit 1. Either way requestRebind schedules
 * executeBindings, which copies and clears the bits under the lock and then rewrites both
 * TextViews. The constructor's own invalidateAll makes the first pass run even before a model is
 * set. No observable fields are watched, so a change inside a Country that is already bound shows
 * only after setModel or invalidateAll.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Writes model.country into mboundView1 and "+" followed by model.countryCode into mboundView2.
 */
public class ItemCountryListBindingImpl extends ItemCountryListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view here is found by its binding tag, so no id lookups are needed.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemCountryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root in 0 and the two tagged TextViews in 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCountryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      );
    this.layout.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so an invalidation replaces any pending bits. Bit 1
        // alone still passes the 0x3 mask, so both texts are rewritten from whatever mModel holds.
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
    // 9 is the id of the "model" variable
    if (9 == variableId) {
      setModel((com.pb.pulsegps.models.Country) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.pb.pulsegps.models.Country Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
      // A setModel that arrives during this pass sets its bit again after the clear, so it is
      // bound on the next pass rather than lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pb.pulsegps.models.Country model = mModel;
    java.lang.String modelCountry = null;
    java.lang.String modelCountryCode = null;
    java.lang.String javaLangStringModelCountryCode = null;

    if ((dirtyFlags & 0x3L) != 0) {



            if (model != null) {
                // read model.country
                modelCountry = model.getCountry();
                // read model.countryCode
                modelCountryCode = model.getCountryCode();
            }


            // read ("+") + (model.countryCode)
            javaLangStringModelCountryCode = ("+") + (modelCountryCode);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringModelCountryCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        0: model
        1: null
    flag mapping end*/
}
