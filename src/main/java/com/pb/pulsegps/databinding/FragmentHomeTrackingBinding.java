/*
 * Holds direct references to the views of the fragment_home_tracking layout, built either by
 * inflating the layout or by binding an already inflated root. inflate builds the view tree
 * detached, adds it to the parent only when asked, and then delegates to bind. bind looks up every
 * required child by id in a fixed sequence and builds the instance only if all of them are found.
 * A missing view ends the sequence and raises a NullPointerException that names the first missing
 * id. There is no rebind or dirty state: the fields are final and set once, and getRoot returns
 * the root as a RelativeLayout.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class FragmentHomeTrackingBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot for the ViewBinding interface; bind casts the root
   * to this type, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout filterIdle;

  @NonNull
  public final LinearLayout filterMoving;

  @NonNull
  public final LinearLayout filterOffline;

  @NonNull
  public final LinearLayout filterStopped;

  @NonNull
  public final LinearLayout filterTotal;

  /**
   * A FragmentContainerView hosts a fragment rather than drawing content itself; the binding holds
   * only the container, not the fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView gmap;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgMapView;

  @NonNull
  public final ImageView imgReCenter;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final LinearLayout linearBottomSheet;

  @NonNull
  public final LinearLayout linearVehicleStatus;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final TextView txtIdle;

  @NonNull
  public final TextView txtLabelIdle;

  @NonNull
  public final TextView txtLabelMoving;

  @NonNull
  public final TextView txtLabelOffline;

  @NonNull
  public final TextView txtLabelStopped;

  @NonNull
  public final TextView txtLabelTotal;

  @NonNull
  public final TextView txtMoving;

  @NonNull
  public final TextView txtOffline;

  @NonNull
  public final TextView txtStopped;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view, which is what the NonNull annotations rely on.
   */
  private FragmentHomeTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterIdle, @NonNull LinearLayout filterMoving,
      @NonNull LinearLayout filterOffline, @NonNull LinearLayout filterStopped,
      @NonNull LinearLayout filterTotal, @NonNull FragmentContainerView gmap,
      @NonNull ImageView imgAdd, @NonNull ImageView imgArrow, @NonNull ImageView imgFilter,
      @NonNull ImageView imgHistory, @NonNull ImageView imgMapView, @NonNull ImageView imgReCenter,
      @NonNull ImageView imgReport, @NonNull LinearLayout linearBottomSheet,
      @NonNull LinearLayout linearVehicleStatus, @NonNull RelativeLayout relativeActionbar,
      @NonNull RelativeLayout relativeProgress, @NonNull TextView txtIdle,
      @NonNull TextView txtLabelIdle, @NonNull TextView txtLabelMoving,
      @NonNull TextView txtLabelOffline, @NonNull TextView txtLabelStopped,
      @NonNull TextView txtLabelTotal, @NonNull TextView txtMoving, @NonNull TextView txtOffline,
      @NonNull TextView txtStopped, @NonNull TextView txtTitle, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.filterIdle = filterIdle;
    this.filterMoving = filterMoving;
    this.filterOffline = filterOffline;
    this.filterStopped = filterStopped;
    this.filterTotal = filterTotal;
    this.gmap = gmap;
    this.imgAdd = imgAdd;
    this.imgArrow = imgArrow;
    this.imgFilter = imgFilter;
    this.imgHistory = imgHistory;
    this.imgMapView = imgMapView;
    this.imgReCenter = imgReCenter;
    this.imgReport = imgReport;
    this.linearBottomSheet = linearBottomSheet;
    this.linearVehicleStatus = linearVehicleStatus;
    this.relativeActionbar = relativeActionbar;
    this.relativeProgress = relativeProgress;
    this.txtIdle = txtIdle;
    this.txtLabelIdle = txtLabelIdle;
    this.txtLabelMoving = txtLabelMoving;
    this.txtLabelOffline = txtLabelOffline;
    this.txtLabelStopped = txtLabelStopped;
    this.txtLabelTotal = txtLabelTotal;
    this.txtMoving = txtMoving;
    this.txtOffline = txtOffline;
    this.txtStopped = txtStopped;
    this.txtTitle = txtTitle;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout parameters,
    // while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.fragment_home_tracking, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    // The views are resolved the same way whether or not the root was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTrackingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that failed and
    // skips the return; only a run in which all lookups succeed reaches the constructor call at
    // its end.
    missingId: {
      id = R.id.filterIdle;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with the right id but another class throws ClassCastException here instead of taking
      // the missing-id path.
      LinearLayout filterIdle = ViewBindings.findChildViewById(rootView, id);
      if (filterIdle == null) {
        break missingId;
      }

      // The order matters for errors: if filterIdle is found but filterMoving is not, id is
      // R.id.filterMoving at the break and the message names that view, even if later views are
      // missing too.
      id = R.id.filterMoving;
      LinearLayout filterMoving = ViewBindings.findChildViewById(rootView, id);
      if (filterMoving == null) {
        break missingId;
      }

      id = R.id.filterOffline;
      LinearLayout filterOffline = ViewBindings.findChildViewById(rootView, id);
      if (filterOffline == null) {
        break missingId;
      }

      id = R.id.filterStopped;
      LinearLayout filterStopped = ViewBindings.findChildViewById(rootView, id);
      if (filterStopped == null) {
        break missingId;
      }

      id = R.id.filterTotal;
      LinearLayout filterTotal = ViewBindings.findChildViewById(rootView, id);
      if (filterTotal == null) {
        break missingId;
      }

      id = R.id.gmap;
      // Only the container view is required here; whether a fragment has been placed in it does
      // not affect this lookup.
      FragmentContainerView gmap = ViewBindings.findChildViewById(rootView, id);
      if (gmap == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.imgMapView;
      ImageView imgMapView = ViewBindings.findChildViewById(rootView, id);
      if (imgMapView == null) {
        break missingId;
      }

      id = R.id.imgReCenter;
      ImageView imgReCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgReCenter == null) {
        break missingId;
      }

      id = R.id.imgReport;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.linearBottomSheet;
      LinearLayout linearBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomSheet == null) {
        break missingId;
      }

      id = R.id.linearVehicleStatus;
      LinearLayout linearVehicleStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearVehicleStatus == null) {
        break missingId;
      }

      id = R.id.relativeActionbar;
      RelativeLayout relativeActionbar = ViewBindings.findChildViewById(rootView, id);
      if (relativeActionbar == null) {
        break missingId;
      }

      id = R.id.relativeProgress;
      // The lookup searches only under this rootView, so views with the same id name in other
      // layouts' bindings do not interfere.
      RelativeLayout relativeProgress = ViewBindings.findChildViewById(rootView, id);
      if (relativeProgress == null) {
        break missingId;
      }

      id = R.id.txtIdle;
      TextView txtIdle = ViewBindings.findChildViewById(rootView, id);
      if (txtIdle == null) {
        break missingId;
      }

      id = R.id.txtLabelIdle;
      TextView txtLabelIdle = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelIdle == null) {
        break missingId;
      }

      id = R.id.txtLabelMoving;
      TextView txtLabelMoving = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelMoving == null) {
        break missingId;
      }

      id = R.id.txtLabelOffline;
      TextView txtLabelOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelOffline == null) {
        break missingId;
      }

      id = R.id.txtLabelStopped;
      TextView txtLabelStopped = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelStopped == null) {
        break missingId;
      }

      id = R.id.txtLabelTotal;
      TextView txtLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelTotal == null) {
        break missingId;
      }

      id = R.id.txtMoving;
      TextView txtMoving = ViewBindings.findChildViewById(rootView, id);
      if (txtMoving == null) {
        break missingId;
      }

      id = R.id.txtOffline;
      TextView txtOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtOffline == null) {
        break missingId;
      }

      id = R.id.txtStopped;
      TextView txtStopped = ViewBindings.findChildViewById(rootView, id);
      if (txtStopped == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      // This is the last lookup; getting past this check means every local passed to the
      // constructor is non-null.
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentHomeTrackingBinding((RelativeLayout) rootView, filterIdle, filterMoving,
          filterOffline, filterStopped, filterTotal, gmap, imgAdd, imgArrow, imgFilter, imgHistory,
          imgMapView, imgReCenter, imgReport, linearBottomSheet, linearVehicleStatus,
          relativeActionbar, relativeProgress, txtIdle, txtLabelIdle, txtLabelMoving,
          txtLabelOffline, txtLabelStopped, txtLabelTotal, txtMoving, txtOffline, txtStopped,
          txtTitle, txtTotal);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message, and it throws Resources.NotFoundException if the id
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
