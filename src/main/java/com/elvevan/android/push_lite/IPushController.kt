package com.elvevan.android.push_lite

import android.location.Location

/**
 * What the app controls of the library: the device's uid and address, registration, and the
 * location that enriched syncs send.
 */
interface IPushController {

    var deviceUid: String?

    val deviceAddress: String?

    var locationProvider: LocationProvider?

    /** Registers the device with the push server (once at a time). */
    fun init()

    interface LocationProvider {
        val location: Location?
    }
}
