// Stand-in for Huawei Mobile Services' location API (HMS is not served): the answer to a settings check.
package com.huawei.hms.location;

public final class LocationSettingsResponse {
    private final LocationSettingsStates states;

    LocationSettingsResponse(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates getLocationSettingsStates() { return states; }
}
