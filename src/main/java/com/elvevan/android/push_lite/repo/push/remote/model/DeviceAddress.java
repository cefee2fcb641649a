package com.elvevan.android.push_lite.repo.push.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * The address that the push server gave this device at registration.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeviceAddress {

    public final String deviceAddress;

    public DeviceAddress(@NonNull String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    /** The value of a request's "deviceAddress" field. */
    public String toJson() {
        return deviceAddress;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceAddress && deviceAddress.equals(((DeviceAddress) o).deviceAddress);
    }

    @Override
    public int hashCode() {
        return deviceAddress.hashCode();
    }

    @Override
    public String toString() {
        return deviceAddress;
    }
}
