/*
 * Captures a zone list row's views by id and keeps the bound Zone, but writes nothing from that
 * Zone into the views. setData only stores the reference, and the binding pass only clears the
 * pending mask. Construction maps the ten views, links this binding to the root and requests one
 * initial pass.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

public class ItemZonesListBindingImpl extends ItemZonesListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root. For
    // example, R.id.edit goes to slot 3, which the constructor passes on as the edit field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 1);
    sViewsWithIds.put(R.id.right_view, 2);
    sViewsWithIds.put(R.id.edit, 3);
    sViewsWithIds.put(R.id.delete, 4);
    sViewsWithIds.put(R.id.drag_item, 5);
    sViewsWithIds.put(R.id.imgZone, 6);
    sViewsWithIds.put(R.id.viewSpace, 7);
    sViewsWithIds.put(R.id.zone_name, 8);
    sViewsWithIds.put(R.id.zone_address, 9);
  }

  /**
   * The root LinearLayout from slot 0, held here because the parent class has no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemZonesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemZonesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example, delete comes
    // from slot 4 and zoneName from slot 8.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.zerobranch.layout.SwipeLayout) bindings[1]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the refresh bit; the pass that follows clears it.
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
    // Id 3 is the Zone variable; the cast fails if the value is not a Zone.
    if (3 == variableId) {
      setData((com.pb.pulsegps.models.zone.Zone) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.pb.pulsegps.models.zone.Zone Data) {
    // Stores the reference only. No dirty bit is set and no rebind is scheduled.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is all the pass does, so hasPendingBindings returns false after it.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
