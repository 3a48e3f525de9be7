/*
 * Binds the zone list layout, which holds a search field, a progress container, a no-records label
 * and the zones recycler view inside a parent row. Both inflate overloads delegate to bind, so
 * every entry point applies the same five id lookups and the same failure rule. Lookups run in a
 * fixed order and stop at the first absent view, which is then named in the thrown
 * NullPointerException.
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

public final class FragmentZoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtNoRecords;

  @NonNull
  public final RecyclerView zonesRecyclerView;

  private FragmentZoneListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout linearParent, @NonNull RelativeLayout relativeProgress,
      @NonNull TextView txtNoRecords, @NonNull RecyclerView zonesRecyclerView) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.linearParent = linearParent;
    this.relativeProgress = relativeProgress;
    this.txtNoRecords = txtNoRecords;
    this.zonesRecyclerView = zonesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // parameters while leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.fragment_zone_list, parent, false);
    // Requires a non-null parent when true; the one-argument inflate passes null with false, which
    // skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoneListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.linearParent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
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

      id = R.id.zones_recycler_view;
      RecyclerView zonesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (zonesRecyclerView == null) {
        break missingId;
      }

      // Every child is known non-null at this point; only the root cast can still fail, with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentZoneListBinding((LinearLayout) rootView, edtSearch, linearParent,
          relativeProgress, txtNoRecords, zonesRecyclerView);
    }
    // If both edtSearch and txtNoRecords are absent, only R.id.edtSearch is reported, because the
    // first failed lookup breaks out immediately.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
