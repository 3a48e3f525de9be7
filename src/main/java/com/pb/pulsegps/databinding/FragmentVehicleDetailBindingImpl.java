/*
 * Implements the detail-screen binding for a layout with no bound variables or expressions. It
 * locates the 35 views once and keeps the Data Binding dirty-flag protocol running with a single
 * flag. The static sViewsWithIds table maps view ids to slots of the array built by mapBindings,
 * and the private constructor passes those slots to the base constructor in its declared order.
 * invalidateAll raises flag 0x1 and schedules a rebind; executeBindings then only clears the
 * flags, since nothing is written to any view.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pb.pulsegps.R;

public class FragmentVehicleDetailBindingImpl extends FragmentVehicleDetailBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include table to
     * walk.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is not listed here
        // and ends up as linearParent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_device_name, 1);
        sViewsWithIds.put(R.id.vehicle_status, 2);
        sViewsWithIds.put(R.id.txt_address, 3);
        sViewsWithIds.put(R.id.vehicle_speed, 4);
        sViewsWithIds.put(R.id.txtUnit, 5);
        sViewsWithIds.put(R.id.relativeProgress, 6);
        sViewsWithIds.put(R.id.last_location_position, 7);
        sViewsWithIds.put(R.id.last_location_time, 8);
        sViewsWithIds.put(R.id.last_location_value, 9);
        sViewsWithIds.put(R.id.linearBottom, 10);
        sViewsWithIds.put(R.id.relativeShare, 11);
        sViewsWithIds.put(R.id.share_icon, 12);
        sViewsWithIds.put(R.id.share, 13);
        sViewsWithIds.put(R.id.relativeAlert, 14);
        sViewsWithIds.put(R.id.alert_icon, 15);
        sViewsWithIds.put(R.id.alert, 16);
        sViewsWithIds.put(R.id.ll_settings, 17);
        sViewsWithIds.put(R.id.setting_icon, 18);
        sViewsWithIds.put(R.id.setting, 19);
        sViewsWithIds.put(R.id.relativeValue, 20);
        sViewsWithIds.put(R.id.value_icon, 21);
        sViewsWithIds.put(R.id.value, 22);
        sViewsWithIds.put(R.id.ll_zones, 23);
        sViewsWithIds.put(R.id.zone_icon, 24);
        sViewsWithIds.put(R.id.zone, 25);
        sViewsWithIds.put(R.id.relativeEngineCut, 26);
        sViewsWithIds.put(R.id.engine_cut_icon, 27);
        sViewsWithIds.put(R.id.engine_cut, 28);
        sViewsWithIds.put(R.id.relativeNavigation, 29);
        sViewsWithIds.put(R.id.navigation_icon, 30);
        sViewsWithIds.put(R.id.navigation, 31);
        sViewsWithIds.put(R.id.ll_details, 32);
        sViewsWithIds.put(R.id.detail_icon, 33);
        sViewsWithIds.put(R.id.detail, 34);
    }

    public FragmentVehicleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size, one slot per view, 0 through 34. Adding a view means updating this
        // count, the id table and the constructor's casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentVehicleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by its number in sViewsWithIds; for example, slot 16 (R.id.alert)
        // becomes the alert field and slot 15 (R.id.alert_icon) becomes alertIcon. A wrong index
        // throws ClassCastException only when the view types differ; otherwise it wires the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            );
        // Removes the tag from the view held in slot 0 once the bindings have been mapped.
        this.linearParent.setTag(null);
        // Associates this binding with the root view, so the binding can later be found again from
        // that view.
        setRootTag(root);
        // Field initializers run after the super call, so mDirtyFlags is all ones at this point;
        // invalidateAll narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written only under this instance's lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the field starts at all
            // ones and invalidateAll sets it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept: the argument is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; afterwards hasPendingBindings reports false
        // until invalidateAll runs again.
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
