/*
 * Holds typed references to the views of the sublayout_history_detail layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload passes R.layout.sublayout_history_detail to the data-binding runtime. The
 * runtime builds SublayoutHistoryDetailBindingImpl, whose constructor hands the found views up
 * into this class's final fields. Callers read those fields after a factory returns; nothing here
 * sets text or images.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.R;

/**
 * Being abstract, every instance is a subclass such as SublayoutHistoryDetailBindingImpl that
 * supplies the views, and each field is final and assigned once in the constructor.
 */
public abstract class SublayoutHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView averageSpeedKph;

    @NonNull
    public final ImageView avgSpeedIcon;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView deviceDate;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView estimatedFuel;

    @NonNull
    public final ImageView estimatedFuelIcon;

    @NonNull
    public final ImageView estimatedSpendIcon;

    @NonNull
    public final LinearLayout linearData;

    /**
     * The implementation passes bindings[0] here, the slot the runtime reserves for the layout's
     * root view; every other field receives a child view found by id.
     */
    @NonNull
    public final RelativeLayout linearParent;

    @NonNull
    public final LinearLayout llAvgSpeed;

    @NonNull
    public final LinearLayout llEconomyFuel;

    @NonNull
    public final LinearLayout llEstimatedSpend;

    @NonNull
    public final RelativeLayout llFirstSection;

    @NonNull
    public final LinearLayout llMaxSpeed;

    @NonNull
    public final LinearLayout llTotalDistance;

    @NonNull
    public final LinearLayout llTotalTrips;

    @NonNull
    public final RelativeLayout relativeProgress;

    @NonNull
    public final ImageView totalDistanceIcon;

    @NonNull
    public final TextView totalDistanceKm;

    @NonNull
    public final TextView totalTrips;

    @NonNull
    public final TextView txtAvgSpeed;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtIdle;

    @NonNull
    public final TextView txtIgnition;

    @NonNull
    public final TextView txtScore;

    @NonNull
    public final TextView txtSpeed;

    /**
     * The view arguments are positional and must match the cast list in
     * SublayoutHistoryDetailBindingImpl exactly. Swapping two views of the same type, such as two
     * TextViews, still compiles but binds the wrong widget. _localFieldCount is the number of
     * observable fields the binding tracks, and the implementation passes 0.
     */
    protected SublayoutHistoryDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView averageSpeedKph, ImageView avgSpeedIcon, ImageView close,
        TextView deviceDate, TextView deviceName, TextView estimatedFuel,
        ImageView estimatedFuelIcon, ImageView estimatedSpendIcon, LinearLayout linearData,
        RelativeLayout linearParent, LinearLayout llAvgSpeed, LinearLayout llEconomyFuel,
        LinearLayout llEstimatedSpend, RelativeLayout llFirstSection, LinearLayout llMaxSpeed,
        LinearLayout llTotalDistance, LinearLayout llTotalTrips, RelativeLayout relativeProgress,
        ImageView totalDistanceIcon, TextView totalDistanceKm, TextView totalTrips,
        TextView txtAvgSpeed, TextView txtDistance, TextView txtIdle, TextView txtIgnition,
        TextView txtScore, TextView txtSpeed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averageSpeedKph = averageSpeedKph;
        this.avgSpeedIcon = avgSpeedIcon;
        this.close = close;
        this.deviceDate = deviceDate;
        this.deviceName = deviceName;
        this.estimatedFuel = estimatedFuel;
        this.estimatedFuelIcon = estimatedFuelIcon;
        this.estimatedSpendIcon = estimatedSpendIcon;
        this.linearData = linearData;
        this.linearParent = linearParent;
        this.llAvgSpeed = llAvgSpeed;
        this.llEconomyFuel = llEconomyFuel;
        this.llEstimatedSpend = llEstimatedSpend;
        this.llFirstSection = llFirstSection;
        this.llMaxSpeed = llMaxSpeed;
        this.llTotalDistance = llTotalDistance;
        this.llTotalTrips = llTotalTrips;
        this.relativeProgress = relativeProgress;
        this.totalDistanceIcon = totalDistanceIcon;
        this.totalDistanceKm = totalDistanceKm;
        this.totalTrips = totalTrips;
        this.txtAvgSpeed = txtAvgSpeed;
        this.txtDistance = txtDistance;
        this.txtIdle = txtIdle;
        this.txtIgnition = txtIgnition;
        this.txtScore = txtScore;
        this.txtSpeed = txtSpeed;
    }

    /**
     * Fills in the process-wide default DataBindingComponent. root supplies layout parameters for
     * the inflated tree, and attachToRoot decides whether the tree is also added to root.
     */
    @NonNull
    public static SublayoutHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Names the layout resource for the runtime, which inflates it and returns the subclass
     * instance whose views it mapped, typed as this class.
     */
    @NonNull
    @Deprecated
    public static SublayoutHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SublayoutHistoryDetailBinding>inflateInternal(inflater, R.layout.sublayout_history_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is not attached and gets no container layout
     * parameters; the caller places the root view itself.
     */
    @NonNull
    public static SublayoutHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SublayoutHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false are passed explicitly, so this path never attaches the inflated
        // view.
        return ViewDataBinding.<SublayoutHistoryDetailBinding>inflateInternal(inflater, R.layout.sublayout_history_detail, null, false, component);
    }

    /**
     * For a view already inflated from sublayout_history_detail; the runtime uses the layout id
     * passed below to pick the matching implementation.
     */
    public static SublayoutHistoryDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SublayoutHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the runtime's bind returns the general ViewDataBinding type.
        return (SublayoutHistoryDetailBinding)bind(component, view, R.layout.sublayout_history_detail);
    }
}
