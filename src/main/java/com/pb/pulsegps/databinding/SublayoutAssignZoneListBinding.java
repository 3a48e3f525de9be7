/*
 * Binds the sublayout_assign_zone_list layout: a LinearLayout root with a save container, a save
 * text view and a zone RecyclerView below it. inflate always inflates the layout detached,
 * optionally adds it to the parent, then calls bind. bind looks up each child by id in a fixed
 * order and fails on the first one it cannot find. Each binding only holds the view references it
 * was built with.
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

public final class SublayoutAssignZoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView recyclerZone;

  @NonNull
  public final TextView txtSave;

  private SublayoutAssignZoneListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSave, @NonNull RecyclerView recyclerZone, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.llSave = llSave;
    this.recyclerZone = recyclerZone;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SublayoutAssignZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SublayoutAssignZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sublayout_assign_zone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SublayoutAssignZoneListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.recyclerZone;
      // Example: if ll_save is found but recyclerZone is not, id now holds recyclerZone's id, and
      // that name goes into the exception.
      RecyclerView recyclerZone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZone == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SublayoutAssignZoneListBinding((LinearLayout) rootView, llSave, recyclerZone,
          txtSave);
    }
    // Turns the id into its resource name, in the package:type/entry form, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
