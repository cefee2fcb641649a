// Stand-in for Google Play services' location API: checks the device's location settings through
// Android's LocationManager. With no provider on, the check fails with RESOLUTION_REQUIRED, whose
// resolution opens the system's location settings.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

public class SettingsClient {
    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Looper getLooper() {
        return Looper.getMainLooper();
    }

    /**
     * The request is ignored: this only checks that GPS or network location is on, whereas Play
     * services checks the settings each added request's priority needs.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        boolean gpsPresent = locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
        boolean networkPresent = locationManager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
        LocationSettingsStates states = new LocationSettingsStates(
                gpsPresent, gpsPresent && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                networkPresent, networkPresent && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        if (!states.isLocationUsable()) {
            return Task.Companion.forException(new ResolvableApiException(
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED,
                    new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
        }
        return Task.Companion.forResult(new LocationSettingsResponse(states));
    }
}
