/*
 * Concrete binding for fragment_driving_behaviour. It finds the layout's views once, passes them
 * to the abstract parent and tracks rebinding through a single dirty-flag word. The static table
 * sViewsWithIds maps each view id to a slot in the array that mapBindings fills by walking the
 * view tree. Slot 0 is the root LinearLayout. No variables or expressions are bound: setVariable
 * returns true without storing anything, onFieldChange ignores every change, and executeBindings
 * only clears the flags.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

public class FragmentDrivingBehaviourBindingImpl extends FragmentDrivingBehaviourBinding  {

    /**
     * No included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 33 of the bindings array; slot 0 is left for the root,
     * which is not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.device_name maps to 1, so bindings[1] becomes the deviceName TextView,
        // passed third to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_name, 1);
        sViewsWithIds.put(R.id.vehicle_status, 2);
        sViewsWithIds.put(R.id.txt_address, 3);
        sViewsWithIds.put(R.id.vehicle_speed, 4);
        sViewsWithIds.put(R.id.txtUnit, 5);
        sViewsWithIds.put(R.id.relativeProgress, 6);
        sViewsWithIds.put(R.id.device_statistics, 7);
        sViewsWithIds.put(R.id.relativeFilter, 8);
        sViewsWithIds.put(R.id.txtFilter, 9);
        sViewsWithIds.put(R.id.vehicle_image, 10);
        sViewsWithIds.put(R.id.ll_first_section, 11);
        sViewsWithIds.put(R.id.ll_economy_fuel, 12);
        sViewsWithIds.put(R.id.estimated_fuel, 13);
        sViewsWithIds.put(R.id.estimated_fuel_icon, 14);
        sViewsWithIds.put(R.id.txtIgnition, 15);
        sViewsWithIds.put(R.id.ll_avg_speed, 16);
        sViewsWithIds.put(R.id.average_speed_kph, 17);
        sViewsWithIds.put(R.id.avg_speed_icon, 18);
        sViewsWithIds.put(R.id.txtAvgSpeed, 19);
        sViewsWithIds.put(R.id.ll_estimated_spend, 20);
        sViewsWithIds.put(R.id.estimated_spend_icon, 21);
        sViewsWithIds.put(R.id.txtStops, 22);
        sViewsWithIds.put(R.id.ll_total_distance, 23);
        sViewsWithIds.put(R.id.total_distance_km, 24);
        sViewsWithIds.put(R.id.total_distance_icon, 25);
        sViewsWithIds.put(R.id.txtDistance, 26);
        sViewsWithIds.put(R.id.ll_total_trips, 27);
        sViewsWithIds.put(R.id.total_trips, 28);
        sViewsWithIds.put(R.id.txtTrips, 29);
        sViewsWithIds.put(R.id.ll_max_speed, 30);
        sViewsWithIds.put(R.id.txtSpeed, 31);
        sViewsWithIds.put(R.id.last_seven_days, 32);
        sViewsWithIds.put(R.id.statsGraph, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 34 is the array size: slot 0 for the root plus the 33 ids in the table. Adding an id to the
     * table requires raising this count with it.
     */
    public FragmentDrivingBehaviourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentDrivingBehaviourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Each slot is cast to the parent's declared type in the
        // parent's parameter order. A slot left null by mapBindings is passed through as null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.github.mikephil.charting.charts.BarChart) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root comes from slot 0 and is kept in its own field because the parent has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0, the only flag, under the same lock that hasPendingBindings and
        // executeBindings use. requestRebind then schedules executeBindings instead of running it
        // at once.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value means a rebind is pending, including the all-ones value the field
        // starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing, because no field here holds a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observed change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a rebind only resets the flags to 0, so hasPendingBindings reports
        // false until the next invalidateAll.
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
