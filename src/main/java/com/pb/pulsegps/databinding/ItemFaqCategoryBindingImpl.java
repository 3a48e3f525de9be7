/*
 * Concrete binding for a FAQ category row. mapBindings finds the title in slot 1 and the nested
 * RecyclerView in slot 2 by id, with slot 0 being the root LinearLayout. The constructor passes
 * the two views to the base class in reverse slot order. With no variables, setVariable reports
 * true for every id without storing anything, and executeBindings only clears the dirty bit that
 * invalidateAll set.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import com.pb.pulsegps.R;

/**
 * Binds a layout that declares no variables: it holds the views found by id and one dirty bit.
 */
public class ItemFaqCategoryBindingImpl extends ItemFaqCategoryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtFaqCategory, 1);
        sViewsWithIds.put(R.id.recyclerFaq, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ItemFaqCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFaqCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag has served mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll leaves bit 0 set, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write, so clearing the bit is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
