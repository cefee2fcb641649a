/*
 * Wraps a resolvable error from either Google or Huawei services so callers can start its
 * resolution for result without knowing which backend produced it.
 */
package com.zalsavel.feature.geolocation.domain.exception

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException
import com.huawei.hms.common.ResolvableApiException as HmsResolvableApiException

/**
 * Private so exactly one of the two errors is set, through one of the public constructors.
 */
class ResolutionRequiredException private constructor(
    private val gmsError: ResolvableApiException?,
    private val hmsError: HmsResolvableApiException?
) : RuntimeException() {

    constructor(error: ResolvableApiException) : this(error, null)

    constructor(error: HmsResolvableApiException) : this(null, error)

    fun startResolutionForResult(activity: Activity, code: Int) {

        gmsError?.startResolutionForResult(activity, code)
        hmsError?.startResolutionForResult(activity, code)
    }
}
