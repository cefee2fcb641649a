// Stand-in for Google Play services' location API: whether fixes can be had at all.
package com.google.android.gms.location;

public final class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() { return available; }
}
