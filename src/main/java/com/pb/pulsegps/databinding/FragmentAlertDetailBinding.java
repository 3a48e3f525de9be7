/*
 * Holds typed references to the views of the alert detail layout, whose RelativeLayout root
 * contains a frame layout, a fragment container, three images, two RelativeLayouts and six text
 * views, so callers use fields instead of repeated id lookups. Both inflate overloads build the
 * tree from R.layout.fragment_alert_detail and pass its root to bind. bind resolves every required
 * child by id and hands them all to the private constructor. A binding therefore exists only when
 * all thirteen children are found and the root is a RelativeLayout; otherwise bind throws before
 * any object is created.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class FragmentAlertDetailBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it already typed as RelativeLayout, which the cast in bind
   * guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FragmentContainerView gmap;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null as its
   * annotation states.
   */
  private FragmentAlertDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull FragmentContainerView gmap,
      @NonNull ImageView imgAlert, @NonNull ImageView imgArrow, @NonNull ImageView imgClose,
      @NonNull RelativeLayout relativeActionbar, @NonNull RelativeLayout relativeProgress,
      @NonNull TextView txtAddress, @NonNull TextView txtDate, @NonNull TextView txtName,
      @NonNull TextView txtSpeed, @NonNull TextView txtTitle, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.gmap = gmap;
    this.imgAlert = imgAlert;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.relativeActionbar = relativeActionbar;
    this.relativeProgress = relativeProgress;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtSpeed = txtSpeed;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes get no LayoutParams from a container; use
    // the three-argument form when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because LayoutInflater returns the
    // parent rather than the new root when it attaches, and bind needs the new root. The parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_alert_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves the id of the first
    // missing view. The success path returns from inside the block, so the lines after it run only
    // on failure.
    missingId: {
      id = R.id.frame_layout;
      // findChildViewById searches below rootView, so the root itself carrying this id does not
      // satisfy the lookup.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gmap;
      FragmentContainerView gmap = ViewBindings.findChildViewById(rootView, id);
      if (gmap == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      ImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.relativeActionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.relativeProgress;
      RelativeLayout relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // All children were found by this point; the cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new FragmentAlertDetailBinding((RelativeLayout) rootView, frameLayout, gmap, imgAlert,
          imgArrow, imgClose, relativeActionbar, relativeProgress, txtAddress, txtDate, txtName,
          txtSpeed, txtTitle, txtType);
    }
    // Lookups run in field order, so if imgAlert and txtDate were both absent, the message names
    // only imgAlert. getResourceName gives the package:type/name form of the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
