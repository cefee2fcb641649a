/*
 * Puts city detection behind the fine-location permission: detectCityWithPermissionCheck calls
 * detectCity at once when the permission is held and otherwise requests it, and the fragment must
 * pass the result to onRequestPermissionsResult, which then calls detectCity or
 * onLocationPermissionDenied.
 */
@file:JvmName("CardReissueFragmentPermissionsDispatcher")

package com.zalsavel.feature.cardreissue.presentation.application

import android.Manifest
import permissions.dispatcher.PermissionUtils

private const val REQUEST_LOCATION = 0

private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

internal fun CardReissueFragment.detectCityWithPermissionCheck() {
    val requireActivity = requireActivity()
    if (PermissionUtils.hasSelfPermissions(requireActivity, *locationPermissions)) {
        detectCity()
    } else {
        requestPermissions(locationPermissions, REQUEST_LOCATION)
    }
}

internal fun CardReissueFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Any request code other than REQUEST_LOCATION is ignored here.
    when (requestCode) {
        REQUEST_LOCATION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                detectCity()
            } else {
                onLocationPermissionDenied()
            }
        }
    }
}
