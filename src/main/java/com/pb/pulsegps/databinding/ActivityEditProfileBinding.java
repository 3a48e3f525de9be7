/*
 * Holds typed references to the edit-profile layout: three EditText fields, a save button, a
 * title, an arrow image and an action bar under a LinearLayout root. Instances come from inflate,
 * which inflates the layout and then calls bind, or from bind directly on an existing root. bind
 * resolves the seven required children in a fixed order and throws a NullPointerException naming
 * the first one it cannot find. A returned binding therefore never holds a null field.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with ID btnSave must be that class or a subclass; any
   * other type fails with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstName;

  @NonNull
  public final EditText edtSurname;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final TextView txtTitle;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull EditText edtEmail, @NonNull EditText edtFirstName,
      @NonNull EditText edtSurname, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout relativeActionbar, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtSurname = edtSurname;
    this.imgArrow = imgArrow;
    this.relativeActionbar = relativeActionbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; attachToParent then adds the
    // root via addView, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this labelled block leaves id set to
    // the view that was not found.
    missingId: {
      id = R.id.btnSave;
      // Lookups search below rootView, not rootView itself, and run in this order, so btnSave is
      // reported first if it and later views are all absent.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      EditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtSurname;
      EditText edtSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtSurname == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.relativeActionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the root must be a LinearLayout or
      // the cast throws.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnSave, edtEmail, edtFirstName,
          edtSurname, imgArrow, relativeActionbar, txtTitle);
    }
    // The numeric ID is turned into its resource name for the message, so a missing edtSurname
    // gives a message ending in id/edtSurname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
