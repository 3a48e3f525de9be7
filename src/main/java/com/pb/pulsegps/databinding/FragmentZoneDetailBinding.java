/*
 * Binds the zone detail layout: inflate creates the view tree from R.layout.fragment_zone_detail,
 * and bind resolves the save row, the zone recycler view and the save label by id, in that order,
 * into final fields. The first missing view stops binding with a NullPointerException, so no
 * partly bound instance is ever returned.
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

public final class FragmentZoneDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RecyclerView recyclerZone;

  @NonNull
  public final TextView txtSave;

  private FragmentZoneDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSave,
      @NonNull RecyclerView recyclerZone, @NonNull TextView txtSave) {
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
  public static FragmentZoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below is the only place the root
    // gets attached.
    View root = inflater.inflate(R.layout.fragment_zone_detail, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.recyclerZone;
      RecyclerView recyclerZone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerZone == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all three children were found.
      return new FragmentZoneDetailBinding((LinearLayout) rootView, llSave, recyclerZone, txtSave);
    }
    // id is the last value assigned before the break, e.g. R.id.txtSave if only the label is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
