// Stand-in for Google Play services' location API: fixes come from Android's LocationManager (GPS,
// else network; first the one it already holds), delivered to the callback on the given looper
// until its updates are removed.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Only PRIORITY_HIGH_ACCURACY prefers GPS; any other priority takes the network provider first
     * and GPS as fallback, and null when both are off, where the fused provider blends its
     * sources.
     */
    private String provider(LocationRequest request) {
        boolean precise = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY;
        if (precise && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        return null;
    }

    @SuppressLint("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String provider = provider(request);
        if (provider == null) {
            callback.onLocationAvailability(new LocationAvailability(false));
            return Task.Companion.forResult(null);
        }
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }
        };
        listeners.put(callback, listener);
        // The fastest interval becomes the minimum time between fixes, and the request's
        // displacement is ignored; the fused provider takes the request's interval as its rate and
        // the fastest one only as a cap.
        locationManager.requestLocationUpdates(provider, request.getFastestInterval(), 0f, listener, looper);
        // A fix that the device already holds comes first, as the fused provider hands its last one on.
        Location last = locationManager.getLastKnownLocation(provider);
        if (last != null) new Handler(looper).post(() -> {
            if (listeners.get(callback) == listener) listener.onLocationChanged(last);
        });
        return Task.Companion.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Task.Companion.forResult(null);
    }
}
