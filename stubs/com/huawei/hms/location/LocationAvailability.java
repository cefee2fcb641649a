// Stand-in for Huawei Mobile Services' location API (HMS is not served): whether fixes can be had at all.
package com.huawei.hms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() { return available; }
}
