/*
 * Wraps a reactive location library so callers get Rx Observables for a single high-accuracy
 * location fix, reverse geocoding, and activity recognition, plus a synchronous check that
 * location is switched on. Each method builds its own provider with retry on suspended
 * connections, so no state is shared between calls. The Observables deliver results on the Android
 * main thread, and the geocoding and activity streams do their work on the io scheduler.
 */
package com.pb.pulsegps.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;
import pl.charmas.android.reactivelocation2.ReactiveLocationProviderConfiguration;

public class LocationUtil {
    public static Observable<Location> fetchLocation(Context context) {
        ReactiveLocationProviderConfiguration lpConfiguration = ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build();

        final ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context, lpConfiguration);
        // setNumUpdates(1) ends the location stream after the first fix, and the 100 ms interval
        // asks for that fix as soon as possible.
        final LocationRequest locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1)
                .setInterval(100);


        // setAlwaysShow(true) marks location as needed for the app to continue, which changes how
        // the settings dialog is worded.
        final LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();


        // The settings check emits once; if the user must change a setting, the system dialog is
        // launched, but the chain then flatMaps into the location request whatever the status was.
        // When resolution is needed, the cast requires context to be an Activity, or a
        // ClassCastException is thrown.
        return locationProvider.checkLocationSettings(request).doOnNext(locationSettingsResult -> {
            Status status = locationSettingsResult.getStatus();
            // Request code 1 is the value the hosting Activity receives in onActivityResult when
            // the dialog closes.
            if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // Show the dialog and check the result in onActivityResult().
                    status.startResolutionForResult((Activity) context, 1);
                } catch (IntentSender.SendIntentException e) {
                    // A failed dialog launch is only logged; the stream still goes on to request a
                    // location.
                    Log.e("MainActivity", "Error opening settings activity.", e);
                }
            }
        })
                .flatMap(locationSettingsResult -> locationProvider.getUpdatedLocation(locationRequest))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<Address>> getAddress(Location location, Context context) {

        ReactiveLocationProviderConfiguration lpConfiguration = ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build();

        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context, lpConfiguration);
        // maxResults of 1 means the list holds at most one address, possibly none if no address is
        // found for the point.
        return locationProvider.getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<Address>> getAddress(LatLng latLng, Context context) {
        ReactiveLocationProviderConfiguration lpConfiguration = ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build();
        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context, lpConfiguration);
        // Same lookup as the Location overload, reading the coordinates from the LatLng fields.
        return locationProvider.getReverseGeocodeObservable(latLng.latitude, latLng.longitude, 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<List<Address>> getAddress(Double latitude, Double longitude, Context context) {
        ReactiveLocationProviderConfiguration lpConfiguration = ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build();

        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context, lpConfiguration);
        // The boxed Double arguments are unboxed here, so a null latitude or longitude throws
        // NullPointerException.
        return locationProvider.getReverseGeocodeObservable(latitude, longitude, 1)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    public static Observable<ActivityRecognitionResult> getActivity(Context context, int detectionIntervalMillis) {
        ReactiveLocationProviderConfiguration lpConfiguration = ReactiveLocationProviderConfiguration
                .builder()
                .setRetryOnConnectionSuspended(true)
                .build();

        ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context, lpConfiguration);
        // Emits a recognition result roughly every detectionIntervalMillis for as long as the
        // subscription lasts.
        return locationProvider.getDetectedActivity(detectionIntervalMillis)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Boolean isLocationEnabled(Context context) {
        // Android P and later ask LocationManager directly; older versions read the LOCATION_MODE
        // secure setting instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return lm.isLocationEnabled();
        } else {
            // A missing setting defaults to LOCATION_MODE_OFF, so it reads as disabled, and any
            // other mode counts as enabled.
            int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                    Settings.Secure.LOCATION_MODE_OFF);
            return (mode != Settings.Secure.LOCATION_MODE_OFF);

        }
    }

}
