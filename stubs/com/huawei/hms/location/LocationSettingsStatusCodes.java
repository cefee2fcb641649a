// Stand-in for Huawei Mobile Services' location API (HMS is not served): status codes of a failed settings check.
package com.huawei.hms.location;

public final class LocationSettingsStatusCodes {
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
