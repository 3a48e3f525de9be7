/*
 * Wraps fragment_vehicle_list with View Binding, exposing a search EditText, an inner linearParent
 * LinearLayout, the vehicle RecyclerView, a progress RelativeLayout and a no-records TextView
 * beneath a LinearLayout root. inflate and bind share one route: inflation produces the root view,
 * and bind then resolves the five children by id in a fixed order. Construction succeeds only when
 * every child is found; the first missing one ends the method with a NullPointerException naming
 * its id.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class FragmentVehicleListBinding implements ViewBinding {
  /**
   * Distinct from linearParent: this is the view handed to bind, while linearParent is looked up
   * among that view's descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RecyclerView recyclerVehicleList;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtNoRecords;

  private FragmentVehicleListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout linearParent, @NonNull RecyclerView recyclerVehicleList,
      @NonNull RelativeLayout relativeProgress, @NonNull TextView txtNoRecords) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.linearParent = linearParent;
    this.recyclerVehicleList = recyclerVehicleList;
    this.relativeProgress = relativeProgress;
    this.txtNoRecords = txtNoRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the parent only supplies layout params; the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first id not found is reported.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so this view must be a descendant and cannot be
      // the root itself.
      id = R.id.linearParent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      id = R.id.recyclerVehicleList;
      RecyclerView recyclerVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVehicleList == null) {
        break missingId;
      }

      id = R.id.relativeProgress;
      RelativeLayout relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.txtNoRecords;
      TextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecords == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentVehicleListBinding((LinearLayout) rootView, edtSearch, linearParent,
          recyclerVehicleList, relativeProgress, txtNoRecords);
    }
    // For example, if edtSearch and linearParent are found but the RecyclerView is not, id is
    // R.id.recyclerVehicleList here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
