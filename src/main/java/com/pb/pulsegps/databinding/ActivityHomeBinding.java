/*
 * Holds typed access to the home layout, whose root is itself a DrawerLayout holding two included
 * sub-layouts. bind reuses the root as drawerLayout and wraps each included child in its own
 * binding by calling that binding's bind. A missing child throws here, while a missing view inside
 * an included layout is reported by the nested bind instead.
 */
package com.pb.pulsegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView, since the drawer is the layout's root rather than a child found by
   * ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final SublayoutHomeDrawerBinding viewDrawer;

  @NonNull
  public final SublayoutHomeBinding viewHome;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull SublayoutHomeDrawerBinding viewDrawer, @NonNull SublayoutHomeBinding viewHome) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.viewDrawer = viewDrawer;
    this.viewHome = viewHome;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The root is cast up front and not looked up, because findChildViewById only searches
    // children; the cast throws ClassCastException before any lookup if the root is not a
    // DrawerLayout.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id;
    missingId: {
      id = R.id.viewDrawer;
      View viewDrawer = ViewBindings.findChildViewById(rootView, id);
      if (viewDrawer == null) {
        break missingId;
      }
      // The drawer sub-binding is built before viewHome is checked, so its own missing views are
      // reported ahead of a missing viewHome.
      SublayoutHomeDrawerBinding binding_viewDrawer = SublayoutHomeDrawerBinding.bind(viewDrawer);

      id = R.id.viewHome;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }
      SublayoutHomeBinding binding_viewHome = SublayoutHomeBinding.bind(viewHome);

      return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, binding_viewDrawer,
          binding_viewHome);
    }
    // Only viewDrawer or viewHome can be named here; the message ends in id/viewDrawer or
    // id/viewHome depending on which lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
