/*
 * Binds the zone allocation layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_zone_allocation and hands it to bind, which looks up the finish row, the two
 * vehicle text views and the zone recycler view by id and fails fast if any is absent. A caller
 * either inflates through this class or passes an already inflated root to bind, and in both cases
 * getRoot returns the same LinearLayout that was bound.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class FragmentZoneAllocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final TextView vehicleImei;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final RecyclerView vehicleZonesAllocationRecyclerView;

  private FragmentZoneAllocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFinish, @NonNull TextView vehicleImei, @NonNull TextView vehicleName,
      @NonNull RecyclerView vehicleZonesAllocationRecyclerView) {
    this.rootView = rootView;
    this.llFinish = llFinish;
    this.vehicleImei = vehicleImei;
    this.vehicleName = vehicleName;
    this.vehicleZonesAllocationRecyclerView = vehicleZonesAllocationRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater take layout parameters
    // from parent without adding the view, so attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_zone_allocation, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneAllocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.vehicle_imei;
      TextView vehicleImei = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImei == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = ViewBindings.findChildViewById(rootView, id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehicle_zones_allocation_recycler_view;
      RecyclerView vehicleZonesAllocationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleZonesAllocationRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root throws
      // ClassCastException here even when all four children were found.
      return new FragmentZoneAllocationBinding((LinearLayout) rootView, llFinish, vehicleImei,
          vehicleName, vehicleZonesAllocationRecyclerView);
    }
    // Reached only by a break, so id still holds the lookup that failed; for example, if
    // vehicle_name is absent, id is R.id.vehicle_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
