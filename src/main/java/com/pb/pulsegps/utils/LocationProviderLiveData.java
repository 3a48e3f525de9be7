/*
 * Gives every screen one shared stream of GPS positions from the platform LocationManager.
 * getInstance builds the single object and callers observe it through getMyLocation. LiveData
 * calls onActive when the first active observer arrives: the last known position is pushed at
 * once, then updates are requested on the main looper. The listener delivers each update with
 * setValue, which must run on the main thread. onInactive unregisters that same listener when the
 * last active observer leaves.
 */
package com.pb.pulsegps.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.core.location.LocationListenerCompat;
import androidx.lifecycle.LiveData;

/**
 * The phone's own position from the platform's GPS provider, the one callers check is on
 * (AppUtils.isGPSTurnedON). Updates run only while someone observes: they start in onActive and
 * stop in onInactive. Location permission must already be granted; without it the request fails
 * and nothing is delivered.
 */
public class LocationProviderLiveData extends LiveData<Location> {

    /**
     * Written only inside the synchronized getInstance, so two first callers on different threads
     * still get one object.
     */
    private static LocationProviderLiveData instance;

    private final LocationManager locationManager;

    /**
     * Kept as one field so that removeUpdates in onInactive is given the same object
     * requestLocationUpdates registered. Without that, updates would keep running with no
     * observer.
     */
    private final LocationListenerCompat locationListener = location -> setValue(location);

    private LocationProviderLiveData(Context context) {
        // The context here is always the application context from getInstance, so the manager
        // holds no activity alive.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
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
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                setValue(location);
            }
            // A minimum of 5000 ms between updates and 0 m of distance. A phone standing still
            // still gets a new position at most every five seconds.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 0,
                    locationListener, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Permission was revoked; nothing is delivered.
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        locationManager.removeUpdates(locationListener);
    }
}
