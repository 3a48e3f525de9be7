/*
 * Binds the views of a layout that has no binding variables: a static table maps four view ids to
 * slots 1 to 4 of the bindings array, slot 0 holds the root, and the constructor hands the found
 * views to the superclass. Rebinding is tracked only by a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import com.pb.pulsegps.R;

public class VehicleSuccessfullyAddedLayoutBindingImpl extends VehicleSuccessfullyAddedLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The number given with each id is its index in the array returned by mapBindings.
        sViewsWithIds.put(R.id.linearAdded, 1);
        sViewsWithIds.put(R.id.device_name, 2);
        sViewsWithIds.put(R.id.device_imei, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
    }
    private final android.widget.RelativeLayout mboundView0;

    public VehicleSuccessfullyAddedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 5 covers the root at index 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VehicleSuccessfullyAddedLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a rebind is requested right after construction.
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
            // Any nonzero value, including the initial all-ones flag, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
