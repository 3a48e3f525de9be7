/*
 * Concrete binding for fragment_fuel_economy. mapBindings fills an array of views by walking the
 * tree with the sViewsWithIds table, and each slot is passed to the parent constructor. The root
 * sits in slot 0 and becomes the parent's linearParent field, so no extra root field is needed. A
 * single dirty-flag word tracks pending rebinds. No variables are bound, so executeBindings only
 * clears it.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

public class FragmentFuelEconomyBindingImpl extends FragmentFuelEconomyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 11. For example, R.id.btnSave maps to 10, and bindings[10] is
        // cast to AppCompatButton and passed first to the parent as btnSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_name, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.spinnerFuel, 3);
        sViewsWithIds.put(R.id.txtLabelCurrency, 4);
        sViewsWithIds.put(R.id.edt_price, 5);
        sViewsWithIds.put(R.id.labelKm1, 6);
        sViewsWithIds.put(R.id.edtCity, 7);
        sViewsWithIds.put(R.id.labelKm2, 8);
        sViewsWithIds.put(R.id.edtHighway, 9);
        sViewsWithIds.put(R.id.btnSave, 10);
        sViewsWithIds.put(R.id.relativeProgress, 11);
    }

    public FragmentFuelEconomyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: slot 0 for the root plus the 11 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFuelEconomyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Slot 0, the root, becomes linearParent, and each cast must
        // match the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is already held as linearParent, so its tag is cleared through that field
        // before setRootTag attaches this binding.
        this.linearParent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0, the only flag, under the lock shared with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero, including the initial all-ones value, means a rebind is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing the value; no field here holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
