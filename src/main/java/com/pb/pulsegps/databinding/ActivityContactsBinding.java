/*
 * Holds typed references to the contacts layout: a LinearLayout root holding an action bar, an
 * arrow image and a RecyclerView. inflate inflates the layout and passes its root to bind, which
 * resolves the three required children in order and throws on the first one missing. A returned
 * instance always has all fields set.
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

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RecyclerView recyclerContact;

  @NonNull
  public final RelativeLayout relativeActionbar;

  private ActivityContactsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
      @NonNull RecyclerView recyclerContact, @NonNull RelativeLayout relativeActionbar) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.recyclerContact = recyclerContact;
    this.relativeActionbar = relativeActionbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; when attachToParent is set the root is added by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this block leaves id naming the
    // missing view.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.recyclerContact;
      RecyclerView recyclerContact = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContact == null) {
        break missingId;
      }

      id = R.id.relativeActionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      // Reached only after all three views were found; the cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityContactsBinding((LinearLayout) rootView, imgArrow, recyclerContact,
          relativeActionbar);
    }
    // The first missing view in lookup order is reported by its resource name, e.g. an absent
    // recyclerContact yields a message ending in id/recyclerContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
