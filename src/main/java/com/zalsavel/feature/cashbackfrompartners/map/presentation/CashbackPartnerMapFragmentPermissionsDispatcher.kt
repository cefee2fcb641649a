/*
 * Gates the fragment's current-location request behind the fine location permission. The
 * WithPermissionCheck entry either proceeds at once or asks the system with request code 0. The
 * fragment must forward that result to the handler below.
 */
@file:JvmName("CashbackPartnerMapFragmentPermissionsDispatcher")

package com.zalsavel.feature.cashbackfrompartners.map.presentation

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val LOCATION_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

fun CashbackPartnerMapFragment.onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray
            ) {
    when (requestCode) {
        0 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestCurrentLocation()
            } else {
                // A denial with no rationale to show is handled as "never ask again". A denial
                // that still allows a rationale is an ordinary denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *LOCATION_PERMISSIONS)) {
                    onLocationNeverAskAgain()
                } else {
                    onLocationPermissionDenied()
                }
            }
        }
    }
}

fun CashbackPartnerMapFragment.requestCurrentLocationWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *LOCATION_PERMISSIONS)) {
        requestCurrentLocation()
    } else {
        requestPermissions(LOCATION_PERMISSIONS, 0)
    }
}
