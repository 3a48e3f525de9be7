/*
 * Looks up and holds the views of the support layout, whose root is a RelativeLayout with nine
 * required children. inflate either wraps a new inflation or attaches it to a given parent, and
 * then hands the root to bind. bind finds each child by id in a fixed order and throws on the
 * first one missing. The resulting references are final, and getRoot returns the root as a
 * RelativeLayout.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final RecyclerView recyclerSupport;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtTitle;

  private FragmentSupportBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull ImageView imgArrow, @NonNull ImageView imgCall, @NonNull ImageView imgEmail,
      @NonNull RecyclerView recyclerSearch, @NonNull RecyclerView recyclerSupport,
      @NonNull RelativeLayout relativeActionbar, @NonNull RelativeLayout relativeProgress,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.imgArrow = imgArrow;
    this.imgCall = imgCall;
    this.imgEmail = imgEmail;
    this.recyclerSearch = recyclerSearch;
    this.recyclerSupport = recyclerSupport;
    this.relativeActionbar = relativeActionbar;
    this.relativeProgress = relativeProgress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root that bind expects. The
    // view is added to parent by hand afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Lookups run in a fixed order and stop at the first missing view, so only that one id is
    // reported. If both imgCall and txtTitle were absent, the message would name imgCall.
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

      // 3: imgCall
      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      // 4: imgEmail
      id = R.id.imgEmail;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      // 5: recyclerSearch
      id = R.id.recyclerSearch;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSearch == null) {
        break missingId;
      }

      // 6: recyclerSupport
      id = R.id.recyclerSupport;
      RecyclerView recyclerSupport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSupport == null) {
        break missingId;
      }

      // 7: relativeActionbar
      id = R.id.relativeActionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      // 8: relativeProgress
      id = R.id.relativeProgress;
      RelativeLayout relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      // 9: txtTitle
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new FragmentSupportBinding((RelativeLayout) rootView, edtSearch, imgArrow, imgCall,
          imgEmail, recyclerSearch, recyclerSupport, relativeActionbar, relativeProgress, txtTitle);
    }
    // id still holds the last id tried, which is the one that failed; its resource name goes into
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
