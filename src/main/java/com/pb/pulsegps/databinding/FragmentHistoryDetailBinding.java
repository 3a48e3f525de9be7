/*
 * Uses view binding rather than data binding. bind looks up views by id when it runs, and a nested
 * SublayoutHistoryDetailBinding covers the included detail layout. inflate always inflates
 * detached, adds the root to the parent itself when asked, and then calls bind. bind looks up each
 * required view in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. Only when every view is found does it build the binding, casting the root to
 * RelativeLayout.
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

public final class FragmentHistoryDetailBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FragmentContainerView gmap;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgStop;

  /**
   * Binding for the layout included under id layoutDetail, built from that view in bind.
   */
  @NonNull
  public final SublayoutHistoryDetailBinding layoutDetail;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final RelativeLayout relativeSlider;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has found.
   */
  private FragmentHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull FragmentContainerView gmap,
      @NonNull ImageView imgArrow, @NonNull ImageView imgPlay, @NonNull ImageView imgReport,
      @NonNull ImageView imgStop, @NonNull SublayoutHistoryDetailBinding layoutDetail,
      @NonNull RelativeLayout relativeActionbar, @NonNull RelativeLayout relativeProgress,
      @NonNull RelativeLayout relativeSlider, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.gmap = gmap;
    this.imgArrow = imgArrow;
    this.imgPlay = imgPlay;
    this.imgReport = imgReport;
    this.imgStop = imgStop;
    this.layoutDetail = layoutDetail;
    this.relativeActionbar = relativeActionbar;
    this.relativeProgress = relativeProgress;
    this.relativeSlider = relativeSlider;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: nothing is attached, and no parent supplies layout params for the
    // root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false: with true, LayoutInflater returns the parent instead of the new
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_history_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, so the return inside
    // is reached only when all lookups succeed.
    missingId: {
      id = R.id.frame_layout;
      // findChildViewById searches below rootView, so these views can sit at any depth under it.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gmap;
      FragmentContainerView gmap = ViewBindings.findChildViewById(rootView, id);
      if (gmap == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgReport;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.imgStop;
      ImageView imgStop = ViewBindings.findChildViewById(rootView, id);
      if (imgStop == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      View layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }
      // Binds the included layout right after finding it, before the remaining lookups, so any
      // failure raised here comes ahead of a check on relativeActionbar or a later view.
      SublayoutHistoryDetailBinding binding_layoutDetail = SublayoutHistoryDetailBinding.bind(layoutDetail);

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

      id = R.id.relativeSlider;
      RelativeLayout relativeSlider = ViewBindings.findChildViewById(rootView, id);
      if (relativeSlider == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHistoryDetailBinding((RelativeLayout) rootView, frameLayout, gmap, imgArrow,
          imgPlay, imgReport, imgStop, binding_layoutDetail, relativeActionbar, relativeProgress,
          relativeSlider, txtTitle);
    }
    // id still holds the last id tried, which is the one not found. getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
