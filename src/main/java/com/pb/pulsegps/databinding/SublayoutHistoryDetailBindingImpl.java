/*
 * Concrete binding for sublayout_history_detail: it maps the inflated tree once into a 27-slot
 * array, then casts each slot into the matching field of SublayoutHistoryDetailBinding. It then
 * keeps a dirty-flag word for the rebind cycle. No variables or observable fields are bound, so
 * invalidateAll only schedules a pass and executeBindings only clears the flags. Order in the
 * constructor matters: views are mapped first, then the root is re-tagged with this binding, then
 * the first invalidation runs.
 */
package com.pb.pulsegps.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pb.pulsegps.R;

public class SublayoutHistoryDetailBindingImpl extends SublayoutHistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array, with slot 0 left for the
        // root, so the ids take slots 1 to 26. For example, R.id.device_name goes to slot 1, which
        // the constructor casts to TextView and passes on as deviceName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_name, 1);
        sViewsWithIds.put(R.id.device_date, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.linearData, 4);
        sViewsWithIds.put(R.id.ll_first_section, 5);
        sViewsWithIds.put(R.id.ll_economy_fuel, 6);
        sViewsWithIds.put(R.id.estimated_fuel, 7);
        sViewsWithIds.put(R.id.estimated_fuel_icon, 8);
        sViewsWithIds.put(R.id.txtIgnition, 9);
        sViewsWithIds.put(R.id.ll_avg_speed, 10);
        sViewsWithIds.put(R.id.average_speed_kph, 11);
        sViewsWithIds.put(R.id.avg_speed_icon, 12);
        sViewsWithIds.put(R.id.txtAvgSpeed, 13);
        sViewsWithIds.put(R.id.ll_estimated_spend, 14);
        sViewsWithIds.put(R.id.estimated_spend_icon, 15);
        sViewsWithIds.put(R.id.txtIdle, 16);
        sViewsWithIds.put(R.id.ll_total_distance, 17);
        sViewsWithIds.put(R.id.total_distance_km, 18);
        sViewsWithIds.put(R.id.total_distance_icon, 19);
        sViewsWithIds.put(R.id.txtDistance, 20);
        sViewsWithIds.put(R.id.ll_total_trips, 21);
        sViewsWithIds.put(R.id.total_trips, 22);
        sViewsWithIds.put(R.id.txtScore, 23);
        sViewsWithIds.put(R.id.ll_max_speed, 24);
        sViewsWithIds.put(R.id.txtSpeed, 25);
        sViewsWithIds.put(R.id.relativeProgress, 26);
    }

    public SublayoutHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root at 0 plus 26 registered ids, so it must stay one more
        // than the highest index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private SublayoutHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. Each cast reads the slot
        // registered for that view; for example, bindings[11] is average_speed_kph, and
        // bindings[0] is the root that becomes linearParent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the root view's tag before setRootTag stores this binding on the root.
        this.linearParent.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the scheduled pass can never see an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 0x1 makes hasPendingBindings report true until executeBindings
            // runs. The lock keeps this write ordered with those reads and clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with before
            // the first invalidation.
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
        // No observable fields are registered, so a change reported here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view values are written, so a pass simply ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
