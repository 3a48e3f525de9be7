// Replacement of the Places SDK (com.google.android.libraries.places.api.model.Place) for this
// build: own code written from the callers (EditZoneFragment).
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place chosen in a place search. It travels in the search's result intent, so it is
 * Parcelable.
 */
public final class Place implements Parcelable {

  /**
   * The place data a search can be asked to return.
   */
  public enum Field {
    /**
     * The SDK's Place.Field has many more constants, PHONE_NUMBER among them.
     */
    ID, NAME, LAT_LNG, ADDRESS
  }

  /**
   * No getter reads id or name here, unlike the SDK's getId() and getName().
   */
  private final String id;

  private final String name;

  private final LatLng latLng;

  private final String address;

  public Place(String id, String name, LatLng latLng, String address) {
    this.id = id;
    this.name = name;
    this.latLng = latLng;
    this.address = address;
  }

  public String getAddress() {
    return address;
  }

  public LatLng getLatLng() {
    return latLng;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeParcelable(latLng, flags);
    dest.writeString(address);
  }

  public static final Creator<Place> CREATOR = new Creator<Place>() {
    @Override
    public Place createFromParcel(Parcel in) {
      String id = in.readString();
      String name = in.readString();
      LatLng latLng = in.readParcelable(LatLng.class.getClassLoader());
      String address = in.readString();
      return new Place(id, name, latLng, address);
    }

    @Override
    public Place[] newArray(int size) {
      return new Place[size];
    }
  };
}
