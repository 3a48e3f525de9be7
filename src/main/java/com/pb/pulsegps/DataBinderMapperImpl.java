/*
 * Maps Android layout resource ids and root-view tags to data binding objects for the 37 layouts
 * listed here, and maps numeric binding ids to property names. A lookup first turns an R.layout id
 * into a dense internal number from 1 to 37 through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that
 * number then checks the root view's tag and builds the matching binding class. getLayoutId runs
 * the other way, from a tag string back to the R.layout id through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup; all three tables are static, private to this class and
 * written only in static initializers.
 */
package com.pb.pulsegps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pb.pulsegps.databinding.ActivityLoginBindingImpl;
import com.pb.pulsegps.databinding.ActivityRegisterBindingImpl;
import com.pb.pulsegps.databinding.AddVehicleLayoutBindingImpl;
import com.pb.pulsegps.databinding.AlertsNotificationItemLayoutBindingImpl;
import com.pb.pulsegps.databinding.DriverBehaviourLayout2BindingImpl;
import com.pb.pulsegps.databinding.DriverBehaviourLayoutBindingImpl;
import com.pb.pulsegps.databinding.FragmentAddVehicleBindingImpl;
import com.pb.pulsegps.databinding.FragmentChangeIconBindingImpl;
import com.pb.pulsegps.databinding.FragmentChangeLanguageBindingImpl;
import com.pb.pulsegps.databinding.FragmentDrivingBehaviourBindingImpl;
import com.pb.pulsegps.databinding.FragmentFuelEconomyBindingImpl;
import com.pb.pulsegps.databinding.FragmentHistoryListBindingImpl;
import com.pb.pulsegps.databinding.FragmentHistoryPlaybackBindingImpl;
import com.pb.pulsegps.databinding.FragmentSettingsBindingImpl;
import com.pb.pulsegps.databinding.FragmentVehicleDetailBindingImpl;
import com.pb.pulsegps.databinding.FragmentVehicleNotificationsBindingImpl;
import com.pb.pulsegps.databinding.FragmentVehicleSettingsBindingImpl;
import com.pb.pulsegps.databinding.FragmentVoiceControlsBindingImpl;
import com.pb.pulsegps.databinding.ItemAlertListBindingImpl;
import com.pb.pulsegps.databinding.ItemAssignZoneBindingImpl;
import com.pb.pulsegps.databinding.ItemContactBindingImpl;
import com.pb.pulsegps.databinding.ItemCountryListBindingImpl;
import com.pb.pulsegps.databinding.ItemDrawerBindingImpl;
import com.pb.pulsegps.databinding.ItemFaqBindingImpl;
import com.pb.pulsegps.databinding.ItemFaqCategoryBindingImpl;
import com.pb.pulsegps.databinding.ItemLanguageBindingImpl;
import com.pb.pulsegps.databinding.ItemSharedUserBindingImpl;
import com.pb.pulsegps.databinding.ItemVehicleFullDetailsBindingImpl;
import com.pb.pulsegps.databinding.ItemVehicleIconBindingImpl;
import com.pb.pulsegps.databinding.ItemVehicleListBindingImpl;
import com.pb.pulsegps.databinding.ItemVehicleNotiListBindingImpl;
import com.pb.pulsegps.databinding.ItemVehicleZonesAllocationBindingImpl;
import com.pb.pulsegps.databinding.ItemZoneIconBindingImpl;
import com.pb.pulsegps.databinding.ItemZonesListBindingImpl;
import com.pb.pulsegps.databinding.SublayoutCreateZoneBindingImpl;
import com.pb.pulsegps.databinding.SublayoutHistoryDetailBindingImpl;
import com.pb.pulsegps.databinding.VehicleSuccessfullyAddedLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the DataBinderMapper hooks. Each method reads only the shared static tables and keeps
 * no per-instance state, so one instance can answer for any number of views.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 37 with no gaps and no zero, because a SparseIntArray
   * lookup yields 0 for a missing key and getDataBinder treats only values above 0 as known
   * layouts. A new layout needs a new number here, an entry in both lookup tables and a case in
   * the switch.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYREGISTER = 2;

  private static final int LAYOUT_ADDVEHICLELAYOUT = 3;

  private static final int LAYOUT_ALERTSNOTIFICATIONITEMLAYOUT = 4;

  private static final int LAYOUT_DRIVERBEHAVIOURLAYOUT = 5;

  private static final int LAYOUT_DRIVERBEHAVIOURLAYOUT2 = 6;

  private static final int LAYOUT_FRAGMENTADDVEHICLE = 7;

  private static final int LAYOUT_FRAGMENTCHANGEICON = 8;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 9;

  private static final int LAYOUT_FRAGMENTDRIVINGBEHAVIOUR = 10;

  private static final int LAYOUT_FRAGMENTFUELECONOMY = 11;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 12;

  private static final int LAYOUT_FRAGMENTHISTORYPLAYBACK = 13;

  private static final int LAYOUT_FRAGMENTSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTVEHICLEDETAIL = 15;

  private static final int LAYOUT_FRAGMENTVEHICLENOTIFICATIONS = 16;

  private static final int LAYOUT_FRAGMENTVEHICLESETTINGS = 17;

  private static final int LAYOUT_FRAGMENTVOICECONTROLS = 18;

  private static final int LAYOUT_ITEMALERTLIST = 19;

  private static final int LAYOUT_ITEMASSIGNZONE = 20;

  private static final int LAYOUT_ITEMCONTACT = 21;

  private static final int LAYOUT_ITEMCOUNTRYLIST = 22;

  private static final int LAYOUT_ITEMDRAWER = 23;

  private static final int LAYOUT_ITEMFAQ = 24;

  private static final int LAYOUT_ITEMFAQCATEGORY = 25;

  private static final int LAYOUT_ITEMLANGUAGE = 26;

  private static final int LAYOUT_ITEMSHAREDUSER = 27;

  private static final int LAYOUT_ITEMVEHICLEFULLDETAILS = 28;

  private static final int LAYOUT_ITEMVEHICLEICON = 29;

  private static final int LAYOUT_ITEMVEHICLELIST = 30;

  private static final int LAYOUT_ITEMVEHICLENOTILIST = 31;

  private static final int LAYOUT_ITEMVEHICLEZONESALLOCATION = 32;

  private static final int LAYOUT_ITEMZONEICON = 33;

  private static final int LAYOUT_ITEMZONESLIST = 34;

  private static final int LAYOUT_SUBLAYOUTCREATEZONE = 35;

  private static final int LAYOUT_SUBLAYOUTHISTORYDETAIL = 36;

  private static final int LAYOUT_VEHICLESUCCESSFULLYADDEDLAYOUT = 37;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above. The initial capacity
   * of 37 matches the number of entries put in the block below, so the array does not have to grow
   * while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each resource id is paired with one internal number. If two puts used the same resource id,
    // the later one would overwrite the earlier, and the switch case for the lost number could no
    // longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_vehicle_layout, LAYOUT_ADDVEHICLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_notification_item_layout, LAYOUT_ALERTSNOTIFICATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_behaviour_layout, LAYOUT_DRIVERBEHAVIOURLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.driver_behaviour_layout2, LAYOUT_DRIVERBEHAVIOURLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_vehicle, LAYOUT_FRAGMENTADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_icon, LAYOUT_FRAGMENTCHANGEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_driving_behaviour, LAYOUT_FRAGMENTDRIVINGBEHAVIOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fuel_economy, LAYOUT_FRAGMENTFUELECONOMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_playback, LAYOUT_FRAGMENTHISTORYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_detail, LAYOUT_FRAGMENTVEHICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_notifications, LAYOUT_FRAGMENTVEHICLENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_settings, LAYOUT_FRAGMENTVEHICLESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_controls, LAYOUT_FRAGMENTVOICECONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_list, LAYOUT_ITEMALERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assign_zone, LAYOUT_ITEMASSIGNZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_list, LAYOUT_ITEMCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer, LAYOUT_ITEMDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_category, LAYOUT_ITEMFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shared_user, LAYOUT_ITEMSHAREDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_full_details, LAYOUT_ITEMVEHICLEFULLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_icon, LAYOUT_ITEMVEHICLEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_list, LAYOUT_ITEMVEHICLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_noti_list, LAYOUT_ITEMVEHICLENOTILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vehicle_zones_allocation, LAYOUT_ITEMVEHICLEZONESALLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zone_icon, LAYOUT_ITEMZONEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zones_list, LAYOUT_ITEMZONESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_create_zone, LAYOUT_SUBLAYOUTCREATEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sublayout_history_detail, LAYOUT_SUBLAYOUTHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_successfully_added_layout, LAYOUT_VEHICLESUCCESSFULLYADDEDLAYOUT);
  }

  /**
   * Builds the binding for a single root view: the layout id selects the expected binding class,
   * and the view's tag must equal that layout's tag string exactly. For example, layoutId
   * R.layout.item_faq with a view tagged "layout/item_faq_0" gives an ItemFaqBindingImpl. The same
   * id with any other non-null tag throws IllegalArgumentException, and a layout id absent from
   * the table returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0 here, the SparseIntArray default, which sends control
    // straight to the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts. A null view therefore goes unnoticed for
      // unknown ids but throws NullPointerException here for known ones.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException rather than
      // IllegalArgumentException, so callers that catch only the latter will not see this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with one fixed string using equals, return
      // a new binding on a match, otherwise throw with the received tag in the message. No case
      // falls through, because each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // The binding is constructed from the component and view passed in, and a new object
            // is created on each call; nothing here caches bindings.
            return new ActivityLoginBindingImpl(component, view);
          }
          // The tag is compared with String.equals, so a tag object that is not a String never
          // matches, even if its text is the same, and it ends up in this exception.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDVEHICLELAYOUT: {
          if ("layout/add_vehicle_layout_0".equals(tag)) {
            return new AddVehicleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_vehicle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTSNOTIFICATIONITEMLAYOUT: {
          if ("layout/alerts_notification_item_layout_0".equals(tag)) {
            return new AlertsNotificationItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alerts_notification_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DRIVERBEHAVIOURLAYOUT: {
          if ("layout/driver_behaviour_layout_0".equals(tag)) {
            return new DriverBehaviourLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_behaviour_layout is invalid. Received: " + tag);
        }
        // driver_behaviour_layout and driver_behaviour_layout2 are separate layouts with separate
        // numbers, tags and binding classes. The tag "layout/driver_behaviour_layout_0" matches
        // only case 5, never this one.
        case  LAYOUT_DRIVERBEHAVIOURLAYOUT2: {
          if ("layout/driver_behaviour_layout2_0".equals(tag)) {
            return new DriverBehaviourLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for driver_behaviour_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDVEHICLE: {
          if ("layout/fragment_add_vehicle_0".equals(tag)) {
            return new FragmentAddVehicleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_vehicle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEICON: {
          if ("layout/fragment_change_icon_0".equals(tag)) {
            return new FragmentChangeIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
          if ("layout/fragment_change_language_0".equals(tag)) {
            return new FragmentChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVINGBEHAVIOUR: {
          if ("layout/fragment_driving_behaviour_0".equals(tag)) {
            return new FragmentDrivingBehaviourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_driving_behaviour is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFUELECONOMY: {
          if ("layout/fragment_fuel_economy_0".equals(tag)) {
            return new FragmentFuelEconomyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuel_economy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYLIST: {
          if ("layout/fragment_history_list_0".equals(tag)) {
            return new FragmentHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYPLAYBACK: {
          if ("layout/fragment_history_playback_0".equals(tag)) {
            return new FragmentHistoryPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEDETAIL: {
          if ("layout/fragment_vehicle_detail_0".equals(tag)) {
            return new FragmentVehicleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLENOTIFICATIONS: {
          if ("layout/fragment_vehicle_notifications_0".equals(tag)) {
            return new FragmentVehicleNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLESETTINGS: {
          if ("layout/fragment_vehicle_settings_0".equals(tag)) {
            return new FragmentVehicleSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICECONTROLS: {
          if ("layout/fragment_voice_controls_0".equals(tag)) {
            return new FragmentVoiceControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERTLIST: {
          if ("layout/item_alert_list_0".equals(tag)) {
            return new ItemAlertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSIGNZONE: {
          if ("layout/item_assign_zone_0".equals(tag)) {
            return new ItemAssignZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assign_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACT: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRYLIST: {
          if ("layout/item_country_list_0".equals(tag)) {
            return new ItemCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWER: {
          if ("layout/item_drawer_0".equals(tag)) {
            return new ItemDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQ: {
          if ("layout/item_faq_0".equals(tag)) {
            return new ItemFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAQCATEGORY: {
          if ("layout/item_faq_category_0".equals(tag)) {
            return new ItemFaqCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_faq_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHAREDUSER: {
          if ("layout/item_shared_user_0".equals(tag)) {
            return new ItemSharedUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shared_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEFULLDETAILS: {
          if ("layout/item_vehicle_full_details_0".equals(tag)) {
            return new ItemVehicleFullDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_full_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEICON: {
          if ("layout/item_vehicle_icon_0".equals(tag)) {
            return new ItemVehicleIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLELIST: {
          if ("layout/item_vehicle_list_0".equals(tag)) {
            return new ItemVehicleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLENOTILIST: {
          if ("layout/item_vehicle_noti_list_0".equals(tag)) {
            return new ItemVehicleNotiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_noti_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVEHICLEZONESALLOCATION: {
          if ("layout/item_vehicle_zones_allocation_0".equals(tag)) {
            return new ItemVehicleZonesAllocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vehicle_zones_allocation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONEICON: {
          if ("layout/item_zone_icon_0".equals(tag)) {
            return new ItemZoneIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zone_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMZONESLIST: {
          if ("layout/item_zones_list_0".equals(tag)) {
            return new ItemZonesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_zones_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBLAYOUTCREATEZONE: {
          if ("layout/sublayout_create_zone_0".equals(tag)) {
            return new SublayoutCreateZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sublayout_create_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBLAYOUTHISTORYDETAIL: {
          if ("layout/sublayout_history_detail_0".equals(tag)) {
            return new SublayoutHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sublayout_history_detail is invalid. Received: " + tag);
        }
        // The last case covers the highest internal number, 37. Any number without a case would
        // leave the switch and reach the null return.
        case  LAYOUT_VEHICLESUCCESSFULLYADDEDLAYOUT: {
          if ("layout/vehicle_successfully_added_layout_0".equals(tag)) {
            return new VehicleSuccessfullyAddedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_successfully_added_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because for known
    // layouts every case inside the switch returns or throws.
    return null;
  }

  /**
   * Handles an array of root views. For every layout id it returns null. The only other outcome is
   * a RuntimeException, when the layout id is known and the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table as the single-view overload, so both overloads agree on
    // which ids are known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for known and unknown layout ids alike once the tag check passes, since this method
    // has no per-layout cases.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, the inverse of the tag checks in
   * getDataBinder. For example, "layout/item_faq_0" returns R.layout.item_faq, while null or an
   * unrecognised tag such as "layout/item_faq_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered directly with 0, the same value returned for any tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked before unboxing, since unboxing the null returned for a missing
    // key would throw NullPointerException. 0 works as the not-found value because Android
    // resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for a binding id: for example, 13 gives "speed" and 0
   * gives "_all". An id outside 0 to 16, such as 17 or -1, gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. Here there is exactly one, the mapper from the
   * data binding library's base adapters package, and a new instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-id table read by convertBrIdToString. As a separate nested class, it is initialised by
   * the JVM only on first access, so the table is filled the first time an id is converted rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 17 entries, ids 0 through 16 with no gaps, matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is "_all", the data binding library's id for a change to every property at once,
      // rather than the name of a single property.
      sKeys.put(0, "_all");
      sKeys.put(1, "biometric");
      sKeys.put(2, "darkMode");
      sKeys.put(3, "data");
      sKeys.put(4, "googleEmail");
      sKeys.put(5, "googleVerified");
      sKeys.put(6, "kilometres");
      sKeys.put(7, "loginBtn");
      sKeys.put(8, "miles");
      sKeys.put(9, "model");
      sKeys.put(10, "otpText");
      sKeys.put(11, "otpTextField");
      sKeys.put(12, "shortName");
      sKeys.put(13, "speed");
      sKeys.put(14, "strOwner");
      sKeys.put(15, "twelveHrs");
      sKeys.put(16, "twentyFourHrs");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is filled on first access, not
   * when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its 37 keys are the same tag strings that getDataBinder compares against, each paired with
     * the R.layout id whose switch case checks that tag. So passing the id that getLayoutId
     * returns for a tag back into getDataBinder, with a view carrying that tag, builds a binding
     * instead of throwing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key follows the form layout/<layout name>_0 used in the switch. A tag edited here but
      // not there, or there but not here, would make getLayoutId and getDataBinder disagree about
      // that layout.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/add_vehicle_layout_0", R.layout.add_vehicle_layout);
      sKeys.put("layout/alerts_notification_item_layout_0", R.layout.alerts_notification_item_layout);
      sKeys.put("layout/driver_behaviour_layout_0", R.layout.driver_behaviour_layout);
      sKeys.put("layout/driver_behaviour_layout2_0", R.layout.driver_behaviour_layout2);
      sKeys.put("layout/fragment_add_vehicle_0", R.layout.fragment_add_vehicle);
      sKeys.put("layout/fragment_change_icon_0", R.layout.fragment_change_icon);
      sKeys.put("layout/fragment_change_language_0", R.layout.fragment_change_language);
      sKeys.put("layout/fragment_driving_behaviour_0", R.layout.fragment_driving_behaviour);
      sKeys.put("layout/fragment_fuel_economy_0", R.layout.fragment_fuel_economy);
      sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      sKeys.put("layout/fragment_history_playback_0", R.layout.fragment_history_playback);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_vehicle_detail_0", R.layout.fragment_vehicle_detail);
      sKeys.put("layout/fragment_vehicle_notifications_0", R.layout.fragment_vehicle_notifications);
      sKeys.put("layout/fragment_vehicle_settings_0", R.layout.fragment_vehicle_settings);
      sKeys.put("layout/fragment_voice_controls_0", R.layout.fragment_voice_controls);
      sKeys.put("layout/item_alert_list_0", R.layout.item_alert_list);
      sKeys.put("layout/item_assign_zone_0", R.layout.item_assign_zone);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_country_list_0", R.layout.item_country_list);
      sKeys.put("layout/item_drawer_0", R.layout.item_drawer);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_faq_category_0", R.layout.item_faq_category);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_shared_user_0", R.layout.item_shared_user);
      sKeys.put("layout/item_vehicle_full_details_0", R.layout.item_vehicle_full_details);
      sKeys.put("layout/item_vehicle_icon_0", R.layout.item_vehicle_icon);
      sKeys.put("layout/item_vehicle_list_0", R.layout.item_vehicle_list);
      sKeys.put("layout/item_vehicle_noti_list_0", R.layout.item_vehicle_noti_list);
      sKeys.put("layout/item_vehicle_zones_allocation_0", R.layout.item_vehicle_zones_allocation);
      sKeys.put("layout/item_zone_icon_0", R.layout.item_zone_icon);
      sKeys.put("layout/item_zones_list_0", R.layout.item_zones_list);
      sKeys.put("layout/sublayout_create_zone_0", R.layout.sublayout_create_zone);
      sKeys.put("layout/sublayout_history_detail_0", R.layout.sublayout_history_detail);
      // The last entry mirrors the final put in INTERNAL_LAYOUT_ID_LOOKUP and the final switch
      // case, so all three structures list the same 37 layouts in the same order.
      sKeys.put("layout/vehicle_successfully_added_layout_0", R.layout.vehicle_successfully_added_layout);
    }
  }
}
