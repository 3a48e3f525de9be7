/*
 * Holds typed references to the views of the item_history_item layout so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout and pass its
 * root to bind. bind resolves all seventeen child views by id and only then calls the private
 * constructor, so a binding exists only when every view was found. Instances share no state, and
 * getRoot returns the outer LinearLayout, which the caller places in a list or parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pb.pulsegps.R;

/**
 * Each instance wraps one inflated row, and its fields are final and set once, so a binding is
 * never pointed at another view tree.
 */
public final class ItemHistoryItemBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is assigned once by the constructor and is non-null, because
   * bind throws before construction when any lookup fails.
   */
  @NonNull
  public final RelativeLayout dividerZoneEnd;

  @NonNull
  public final RelativeLayout dividerZoneStart;

  @NonNull
  public final ImageView imgTripItemMap;

  @NonNull
  public final LinearLayout linearAddZoneEnd;

  @NonNull
  public final LinearLayout linearAddZoneStart;

  @NonNull
  public final RelativeLayout linearHeader;

  @NonNull
  public final LinearLayout linearMap;

  @NonNull
  public final RelativeLayout relativeAddZoneEnd;

  @NonNull
  public final RelativeLayout relativeAddZoneStart;

  @NonNull
  public final TextView txtTripHeaderCount;

  @NonNull
  public final TextView txtTripHeaderDay;

  @NonNull
  public final TextView txtTripItemAddress;

  @NonNull
  public final TextView txtTripItemAddzoneEnd;

  @NonNull
  public final TextView txtTripItemAddzoneStart;

  @NonNull
  public final TextView txtTripItemEndZoneAddress;

  @NonNull
  public final TextView txtTripItemStartZoneAddress;

  @NonNull
  public final TextView txtTripItemTime;

  /**
   * Private so that bind is the only way to create an instance; it copies each argument into its
   * field without checks and relies on bind to have rejected nulls.
   */
  private ItemHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dividerZoneEnd, @NonNull RelativeLayout dividerZoneStart,
      @NonNull ImageView imgTripItemMap, @NonNull LinearLayout linearAddZoneEnd,
      @NonNull LinearLayout linearAddZoneStart, @NonNull RelativeLayout linearHeader,
      @NonNull LinearLayout linearMap, @NonNull RelativeLayout relativeAddZoneEnd,
      @NonNull RelativeLayout relativeAddZoneStart, @NonNull TextView txtTripHeaderCount,
      @NonNull TextView txtTripHeaderDay, @NonNull TextView txtTripItemAddress,
      @NonNull TextView txtTripItemAddzoneEnd, @NonNull TextView txtTripItemAddzoneStart,
      @NonNull TextView txtTripItemEndZoneAddress, @NonNull TextView txtTripItemStartZoneAddress,
      @NonNull TextView txtTripItemTime) {
    this.rootView = rootView;
    this.dividerZoneEnd = dividerZoneEnd;
    this.dividerZoneStart = dividerZoneStart;
    this.imgTripItemMap = imgTripItemMap;
    this.linearAddZoneEnd = linearAddZoneEnd;
    this.linearAddZoneStart = linearAddZoneStart;
    this.linearHeader = linearHeader;
    this.linearMap = linearMap;
    this.relativeAddZoneEnd = relativeAddZoneEnd;
    this.relativeAddZoneStart = relativeAddZoneStart;
    this.txtTripHeaderCount = txtTripHeaderCount;
    this.txtTripHeaderDay = txtTripHeaderDay;
    this.txtTripItemAddress = txtTripItemAddress;
    this.txtTripItemAddzoneEnd = txtTripItemAddzoneEnd;
    this.txtTripItemAddzoneStart = txtTripItemAddzoneStart;
    this.txtTripItemEndZoneAddress = txtTripItemEndZoneAddress;
    this.txtTripItemStartZoneAddress = txtTripItemStartZoneAddress;
    this.txtTripItemTime = txtTripItemTime;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to return from an adapter
   * or attach to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached row: same as inflate(inflater, null, false), so no parent supplies layout
   * parameters.
   */
  @NonNull
  public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so a non-null parent
    // only supplies layout parameters and the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.item_history_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and the row is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree, such as a recycled row. rootView must be a LinearLayout
   * containing every required id, or the cast or the missing-id path below fails.
   */
  @NonNull
  public static ItemHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before it searches, so after a break id holds the lookup that failed. The
    // order is fixed: if both img_trip_item_map and linear_add_zone_end are absent,
    // img_trip_item_map is reported because it is checked first.
    missingId: {
      id = R.id.dividerZoneEnd;
      // findChildViewById searches the views beneath rootView rather than rootView itself, and
      // returns null instead of throwing when the id is absent.
      RelativeLayout dividerZoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerZoneEnd == null) {
        break missingId;
      }

      id = R.id.dividerZoneStart;
      RelativeLayout dividerZoneStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerZoneStart == null) {
        break missingId;
      }

      id = R.id.img_trip_item_map;
      ImageView imgTripItemMap = ViewBindings.findChildViewById(rootView, id);
      if (imgTripItemMap == null) {
        break missingId;
      }

      id = R.id.linear_add_zone_end;
      LinearLayout linearAddZoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (linearAddZoneEnd == null) {
        break missingId;
      }

      id = R.id.linear_add_zone_start;
      LinearLayout linearAddZoneStart = ViewBindings.findChildViewById(rootView, id);
      if (linearAddZoneStart == null) {
        break missingId;
      }

      id = R.id.linearHeader;
      RelativeLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linearMap;
      LinearLayout linearMap = ViewBindings.findChildViewById(rootView, id);
      if (linearMap == null) {
        break missingId;
      }

      id = R.id.relativeAddZoneEnd;
      RelativeLayout relativeAddZoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddZoneEnd == null) {
        break missingId;
      }

      id = R.id.relativeAddZoneStart;
      RelativeLayout relativeAddZoneStart = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddZoneStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_header_count;
      TextView txtTripHeaderCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTripHeaderCount == null) {
        break missingId;
      }

      id = R.id.txt_trip_header_day;
      TextView txtTripHeaderDay = ViewBindings.findChildViewById(rootView, id);
      if (txtTripHeaderDay == null) {
        break missingId;
      }

      id = R.id.txt_trip_item_address;
      TextView txtTripItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTripItemAddress == null) {
        break missingId;
      }

      id = R.id.txt_trip_item_addzone_end;
      TextView txtTripItemAddzoneEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtTripItemAddzoneEnd == null) {
        break missingId;
      }

      id = R.id.txt_trip_item_addzone_start;
      TextView txtTripItemAddzoneStart = ViewBindings.findChildViewById(rootView, id);
      if (txtTripItemAddzoneStart == null) {
        break missingId;
      }

      id = R.id.txt_trip_item_end_zone_address;
      TextView txtTripItemEndZoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTripItemEndZoneAddress == null) {
        break missingId;
      }

      id = R.id.txt_trip_item_start_zone_address;
      TextView txtTripItemStartZoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtTripItemStartZoneAddress == null) {
        break missingId;
      }

      id = R.id.txt_trip_item_time;
      TextView txtTripItemTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTripItemTime == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast still throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemHistoryItemBinding((LinearLayout) rootView, dividerZoneEnd, dividerZoneStart,
          imgTripItemMap, linearAddZoneEnd, linearAddZoneStart, linearHeader, linearMap,
          relativeAddZoneEnd, relativeAddZoneStart, txtTripHeaderCount, txtTripHeaderDay,
          txtTripItemAddress, txtTripItemAddzoneEnd, txtTripItemAddzoneStart,
          txtTripItemEndZoneAddress, txtTripItemStartZoneAddress, txtTripItemTime);
    }
    // Reached only through a break. getResourceName turns the failed id into package:type/entry
    // form, for example com.pb.pulsegps:id/linearMap when the linearMap lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no binding is ever returned with a null field that would only show up
    // later when the row is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
