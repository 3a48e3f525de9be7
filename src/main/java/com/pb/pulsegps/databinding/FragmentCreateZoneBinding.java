/*
 * Binds the RelativeLayout root of R.layout.fragment_create_zone to typed fields: a fragment
 * container, a frame layout, two images, four RelativeLayouts, a LinearLayout, three text views,
 * and two nested bindings for included sub-layouts. The inflate overloads inflate that layout and
 * call bind, which walks the required ids in field order. For layoutAdd and layoutAssign, bind
 * finds the included root view, passes it to SublayoutCreateZoneBinding.bind or
 * SublayoutAssignZoneListBinding.bind, and keeps the returned binding rather than the view. The
 * private constructor runs only when every lookup succeeds and the root is a RelativeLayout.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentCreateZoneBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fakemarker;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FragmentContainerView gmap;

  @NonNull
  public final ImageView imgArrow;

  /**
   * Holds the included layout's binding rather than a View, so its children are reached through
   * this object.
   */
  @NonNull
  public final SublayoutCreateZoneBinding layoutAdd;

  @NonNull
  public final SublayoutAssignZoneListBinding layoutAssign;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RelativeLayout relativeActionbar;

  @NonNull
  public final RelativeLayout relativeProgress;

  @NonNull
  public final RelativeLayout relativeSlider;

  @NonNull
  public final RelativeLayout relativeSlider2;

  @NonNull
  public final TextView txtRadius;

  @NonNull
  public final TextView txtSearchPlace;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, and all fifteen fields are set and non-null.
   */
  private FragmentCreateZoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fakemarker,
      @NonNull FrameLayout frameLayout, @NonNull FragmentContainerView gmap,
      @NonNull ImageView imgArrow, @NonNull SublayoutCreateZoneBinding layoutAdd,
      @NonNull SublayoutAssignZoneListBinding layoutAssign, @NonNull LinearLayout linearSearch,
      @NonNull RelativeLayout relativeActionbar, @NonNull RelativeLayout relativeProgress,
      @NonNull RelativeLayout relativeSlider, @NonNull RelativeLayout relativeSlider2,
      @NonNull TextView txtRadius, @NonNull TextView txtSearchPlace, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.fakemarker = fakemarker;
    this.frameLayout = frameLayout;
    this.gmap = gmap;
    this.imgArrow = imgArrow;
    this.layoutAdd = layoutAdd;
    this.layoutAssign = layoutAssign;
    this.linearSearch = linearSearch;
    this.relativeActionbar = relativeActionbar;
    this.relativeProgress = relativeProgress;
    this.relativeSlider = relativeSlider;
    this.relativeSlider2 = relativeSlider2;
    this.txtRadius = txtRadius;
    this.txtSearchPlace = txtSearchPlace;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and passed to bind;
    // the parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_create_zone, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateZoneBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves the first missing view's id for the
    // message below; the block returns on success, so the code after it runs only on failure.
    missingId: {
      id = R.id.fakemarker;
      ImageView fakemarker = ViewBindings.findChildViewById(rootView, id);
      if (fakemarker == null) {
        break missingId;
      }

      id = R.id.frame_layout;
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

      id = R.id.layoutAdd;
      // Looked up as a plain View by the include's id, so it can be handed to the nested binding
      // whatever type the sub-layout's root has.
      View layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }
      // This nested bind runs before later ids are checked, so any failure it raises surfaces
      // before a missing linearSearch or any later view would be reported.
      SublayoutCreateZoneBinding binding_layoutAdd = SublayoutCreateZoneBinding.bind(layoutAdd);

      id = R.id.layoutAssign;
      View layoutAssign = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssign == null) {
        break missingId;
      }
      // Same pattern for the second include; the result is kept for the constructor's layoutAssign
      // argument.
      SublayoutAssignZoneListBinding binding_layoutAssign = SublayoutAssignZoneListBinding.bind(layoutAssign);

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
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

      id = R.id.relativeSlider;
      RelativeLayout relativeSlider = ViewBindings.findChildViewById(rootView, id);
      if (relativeSlider == null) {
        break missingId;
      }

      id = R.id.relativeSlider2;
      RelativeLayout relativeSlider2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeSlider2 == null) {
        break missingId;
      }

      id = R.id.txtRadius;
      TextView txtRadius = ViewBindings.findChildViewById(rootView, id);
      if (txtRadius == null) {
        break missingId;
      }

      id = R.id.txtSearchPlace;
      TextView txtSearchPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchPlace == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All children and both nested bindings exist by now; only a root that is not a
      // RelativeLayout can still fail, with ClassCastException.
      return new FragmentCreateZoneBinding((RelativeLayout) rootView, fakemarker, frameLayout, gmap,
          imgArrow, binding_layoutAdd, binding_layoutAssign, linearSearch, relativeActionbar,
          relativeProgress, relativeSlider, relativeSlider2, txtRadius, txtSearchPlace, txtTitle);
    }
    // For example, if layoutAdd is absent, id still holds R.id.layoutAdd, neither nested bind has
    // run, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
