package com.pb.pulsegps.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * The phone's own position from the fused location provider. Updates run only while someone
 * observes: they start in onActive and stop in onInactive. Location permission must already be
 * granted; without it the request fails and nothing is delivered.
 */
public class LocationProviderLiveData extends LiveData<Location> {

    private static LocationProviderLiveData instance;

    private final FusedLocationProviderClient locationClient;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (location != null) {
                setValue(location);
            }
        }
    };

    private LocationProviderLiveData(Context context) {
        locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    /**
     * One instance per process, built from the application context, so every screen shares the
     * same updates and the last known fix.
     */
    public static synchronized LocationProviderLiveData getInstance(Context context) {
        if (instance == null) {
            instance = new LocationProviderLiveData(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Returns this same object, so removeObserver on the instance removes an observer added
     * through getMyLocation().observe.
     */
    public LiveData<Location> getMyLocation() {
        return this;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void onActive() {
        super.onActive();
        try {
            // The last known fix answers at once when there is one; the updates follow.
            locationClient.getLastLocation().addOnSuccessListener(location -> {
                if (location != null) {
                    setValue(location);
                }
            });
            LocationRequest locationRequest =
                    new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build();
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Permission was revoked; nothing is delivered.
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        locationClient.removeLocationUpdates(locationCallback);
    }
}
