/*
 * Concrete binding for the history list layout. The public constructor collects the layout's views
 * into an array with mapBindings, and the private one hands each array slot to the matching parent
 * field. The layout declares no variables and no observed fields, so the rebind cycle only moves a
 * single dirty flag. invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package com.pb.pulsegps.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pb.pulsegps.R;

public class FragmentHistoryListBindingImpl extends FragmentHistoryListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps each view id to its index in the bindings array
  static {
    sIncludes = null;
    // Indices 1 to 6 go to the views with ids; slot 0 holds the layout root, which the private
    // constructor reads as linearParent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_name, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.mRecyclerView, 3);
    sViewsWithIds.put(R.id.txt_trip_header_day, 4);
    sViewsWithIds.put(R.id.txt_trip_header_count, 5);
    sViewsWithIds.put(R.id.relativeProgress, 6);
  }

  private long mDirtyFlags = -1L;

  public FragmentHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 7 is the array size: the root plus the six id-mapped views, matching the highest index 6
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
    // The root's layout tag is cleared before setRootTag records this binding on the root view,
    // and invalidateAll then schedules the first bind pass.
    this.linearParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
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
}
