/*
 * Holds typed references to the views of the alert detail layout, whose root is a RelativeLayout.
 * Callers get an instance either through inflate, which inflates the layout and then delegates to
 * bind, or through bind on a view they inflated themselves. bind looks up each required child by
 * ID in a fixed order and throws on the first one it cannot find. A returned instance therefore
 * has every field set. getRoot hands back the same root view the binding was built from.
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

public final class ActivityAlertDetailBinding implements ViewBinding {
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

  private ActivityAlertDetailBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only for layout params, so that
    // bind receives the layout's own root rather than the parent; attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alert_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup returns null and breaks out of this
    // labelled block, id still holds the ID of the view that was missing.
    missingId: {
      id = R.id.frame_layout;
      // findChildViewById searches among rootView's children rather than rootView itself; since
      // lookups run in the listed order, only the first absent view is reported even when several
      // are missing.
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the view passed to bind is not a RelativeLayout.
      return new ActivityAlertDetailBinding((RelativeLayout) rootView, frameLayout, gmap, imgAlert,
          imgArrow, imgClose, relativeActionbar, relativeProgress, txtAddress, txtDate, txtName,
          txtSpeed, txtTitle, txtType);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message, so an
    // absent txtDate gives a message ending in id/txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
