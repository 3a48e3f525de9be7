/*
 * Looks up and holds the views of the shared-user list layout, whose root is a LinearLayout.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind.
 * Both paths end in bind, which finds each required child by id and throws if any is missing. Once
 * built, the references never change.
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

public final class FragmentSharedUserListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout linearParent;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtNoRecords;

  private FragmentSharedUserListBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LinearLayout linearParent, @NonNull RecyclerView recyclerUser,
      @NonNull RelativeLayout relativeProgress, @NonNull TextView txtNoRecords) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.linearParent = linearParent;
    this.recyclerUser = recyclerUser;
    this.relativeProgress = relativeProgress;
    this.txtNoRecords = txtNoRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharedUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root, which bind
    // needs; attaching is then done by hand. parent must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_shared_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharedUserListBinding bind(@NonNull View rootView) {
    // The labelled block lets a failed lookup jump straight to the throw, with id still holding
    // the id that was not found. For example, a layout without recyclerUser fails with that id's
    // resource name after edtSearch and linearParent were found.
    int id;
    missingId: {
      // 1: edtSearch
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // 2: linearParent
      id = R.id.linearParent;
      LinearLayout linearParent = ViewBindings.findChildViewById(rootView, id);
      if (linearParent == null) {
        break missingId;
      }

      // 3: recyclerUser
      id = R.id.recyclerUser;
      RecyclerView recyclerUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUser == null) {
        break missingId;
      }

      // 4: relativeProgress
      id = R.id.relativeProgress;
      RelativeLayout relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      // 5: txtNoRecords
      id = R.id.txtNoRecords;
      TextView txtNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRecords == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentSharedUserListBinding((LinearLayout) rootView, edtSearch, linearParent,
          recyclerUser, relativeProgress, txtNoRecords);
    }
    // getResourceName turns the numeric id into a readable name for the message; it can itself
    // throw if the resources don't know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
