/*
 * Wraps the inflated country-picker screen so callers reach its search field, back arrow and list
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves each child by id and then either builds the binding or throws. The private constructor
 * is reachable only from bind, so every instance holds non-null views.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

/**
 * View binding for R.layout.activity_select_country: back arrow, search field and country list.
 * Every listed view is required and the root must be a LinearLayout.
 */
public final class ActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView recyclerCountry;

  private ActivitySelectCountryBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgArrow, @NonNull RecyclerView recyclerCountry) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgArrow = imgArrow;
    this.recyclerCountry = recyclerCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself; when
    // attachToParent is true the root is added by hand afterwards, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, which the exception names.
    int id;
    missingId: {
      // 1: edtSearch
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // 2: imgArrow
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      // 3: recyclerCountry
      id = R.id.recyclerCountry;
      RecyclerView recyclerCountry = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivitySelectCountryBinding((LinearLayout) rootView, edtSearch, imgArrow,
          recyclerCountry);
    }
    // id still holds the last id tried, so the message names the first absent view; for example,
    // with edtSearch present but imgArrow missing, it names imgArrow.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
