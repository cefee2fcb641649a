/*
 * Picks the location service provider by querying Google Play services first and Huawei Mobile
 * Services second, returning UNKNOWN when neither reports a status that counts as usable.
 */
package com.zalsavel.feature.geolocation.domain

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.zalsavel.feature.geolocation.domain.entity.GetServiceProvider
import javax.inject.Inject

class GetGeoServiceProviderInteractor @Inject constructor(
    private val context: Context,
) {

    operator fun invoke(): GetServiceProvider =
        when {
            // Google is checked first, so a device where both report usable gets GOOGLE.
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                .isAvailable() -> GetServiceProvider.GOOGLE
            HuaweiApiAvailability.getInstance().isHuaweiMobileNoticeAvailable(context)
                .isAvailable() -> GetServiceProvider.HUAWEI
            else -> GetServiceProvider.UNKNOWN
        }

}

private fun Int.isAvailable() = when (this) {
    // Besides SUCCESS, the missing, update-required and disabled statuses also count as usable;
    // any other code returns false.
    ConnectionResult.SUCCESS, ConnectionResult.SERVICE_MISSING, ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, ConnectionResult.SERVICE_DISABLED -> true
    else -> false
}
