/*
 * Wraps the alert list layout behind typed fields: a LinearLayout root holding an EditText, an
 * inner LinearLayout, a RecyclerView, a RelativeLayout and a TextView. The inflate overloads
 * inflate R.layout.fragment_alert_list and pass the root to bind. bind looks up all five children
 * by id and builds the binding only when each one exists and the root is a LinearLayout.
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

public final class FragmentAlertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RecyclerView recyclerAlertList;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtNoRecords;

  private FragmentAlertListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout linearParent, @NonNull RecyclerView recyclerAlertList,
      @NonNull RelativeLayout relativeProgress, @NonNull TextView txtNoRecords) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.linearParent = linearParent;
    this.recyclerAlertList = recyclerAlertList;
    this.relativeProgress = relativeProgress;
    this.txtNoRecords = txtNoRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. Attaching is done by hand on the next
    // line so that bind receives that root rather than parent.
    View root = inflater.inflate(R.layout.fragment_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched for, so a break carries the first missing
    // view's id to the error below. Falling out of the block means a lookup failed.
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

      id = R.id.recyclerAlertList;
      RecyclerView recyclerAlertList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAlertList == null) {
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

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentAlertListBinding((LinearLayout) rootView, edtSearch, linearParent,
          recyclerAlertList, relativeProgress, txtNoRecords);
    }
    // For example, if only recyclerAlertList is absent, the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
