/*
 * Wraps fragment_vehicle_detail_full with View Binding, pairing a LinearLayout root with three
 * required children: a close ImageView, a RecyclerView and a progress RelativeLayout. Both inflate
 * paths end in bind, which locates each child by id and throws if one is missing. An instance that
 * is built therefore always holds non-null views.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class FragmentVehicleDetailFullBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView recyclerDetailsList;

  @NonNull
  public final RelativeLayout relativeProgress;

  private FragmentVehicleDetailFullBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView recyclerDetailsList, @NonNull RelativeLayout relativeProgress) {
    this.rootView = rootView;
    this.close = close;
    this.recyclerDetailsList = recyclerDetailsList;
    this.relativeProgress = relativeProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleDetailFullBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleDetailFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params, and then adds the view itself. Passing attachToParent as true therefore needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vehicle_detail_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleDetailFullBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first id not found is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerDetailsList;
      RecyclerView recyclerDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetailsList == null) {
        break missingId;
      }

      id = R.id.relativeProgress;
      RelativeLayout relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentVehicleDetailFullBinding((LinearLayout) rootView, close,
          recyclerDetailsList, relativeProgress);
    }
    // id still holds the lookup that failed; for example, it is R.id.recyclerDetailsList when
    // close was found but the list was not, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
