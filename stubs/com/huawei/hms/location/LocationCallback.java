// Stand-in for Huawei Mobile Services' location API (HMS is not served): receives the fixes that were asked for.
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
