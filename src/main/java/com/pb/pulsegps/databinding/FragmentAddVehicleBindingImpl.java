/*
 * Turns the inflated add-vehicle tree into a typed binding in one pass. The static id map tells
 * mapBindings which slot each view goes in, and the constructor casts each slot into the base
 * constructor's parameter list. After mapping, it clears the root tag, stores itself on the root
 * and sets the single dirty bit. The binding pass only clears that bit, since the layout has no
 * expressions.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import com.pb.pulsegps.R;

/**
 * Binds a layout that declares no variables: it holds the views found by id and one dirty bit.
 */
public class FragmentAddVehicleBindingImpl extends FragmentAddVehicleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so all slots come from the map below.
        sIncludes = null;
        // Slot 0 is the root; the views are numbered in layout order from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_dots, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.editIMEI, 3);
        sViewsWithIds.put(R.id.ll_next1, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.device_imei, 6);
        sViewsWithIds.put(R.id.edit_registration, 7);
        sViewsWithIds.put(R.id.edit_vin, 8);
        sViewsWithIds.put(R.id.ll_skip, 9);
        sViewsWithIds.put(R.id.ll_next2, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.device_name_next, 12);
        sViewsWithIds.put(R.id.ll_use_imei, 13);
        sViewsWithIds.put(R.id.txtOR, 14);
        sViewsWithIds.put(R.id.ll_use_model, 15);
        sViewsWithIds.put(R.id.device_name, 16);
        sViewsWithIds.put(R.id.imgIcon1, 17);
        sViewsWithIds.put(R.id.imgIcon2, 18);
        sViewsWithIds.put(R.id.imgIcon3, 19);
        sViewsWithIds.put(R.id.imgIcon4, 20);
        sViewsWithIds.put(R.id.imgIcon5, 21);
        sViewsWithIds.put(R.id.imgIcon6, 22);
        sViewsWithIds.put(R.id.imgIcon7, 23);
        sViewsWithIds.put(R.id.imgIcon8, 24);
        sViewsWithIds.put(R.id.ll_next3, 25);
        sViewsWithIds.put(R.id.txtNext3, 26);
        sViewsWithIds.put(R.id.view4, 27);
        sViewsWithIds.put(R.id.vehicle_name, 28);
        sViewsWithIds.put(R.id.vehicle_imei, 29);
        sViewsWithIds.put(R.id.vehicle_zones_allocation_recycler_view, 30);
        // 31 is the highest slot, so the array size given in the public constructor must be at
        // least 32 or this index falls outside it.
        sViewsWithIds.put(R.id.ll_finish, 31);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root and the 31 views put above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentAddVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id map gave that view, in the base constructor's parameter
        // order. For example, deviceImei is bindings[6] because R.id.device_imei was put at 6, and
        // llFinish is bindings[31] from R.id.ll_finish.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[27]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the root is not a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read off the root; setRootTag then records this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even with
        // nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the field starts as all ones and this call sets it to 1.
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
            // Accepts any variable id as set and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (0 is passed to super), so no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
