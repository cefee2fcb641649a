/*
 * Runs the fine-location permission flow for the map fragment. If the permission is already held,
 * requestCurrentLocation runs at once; otherwise the fragment asks the system, and the result
 * handler matches on the same request code. A grant leads to requestCurrentLocation; a denial with
 * no rationale to show counts as never-ask-again; any other denial goes to
 * onLocationPermissionDenied.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal fun AtmsAndOfficesMapFragment.requestCurrentLocationWithPermissionCheck() {
    when {
        PermissionUtils.hasSelfPermissions(requireActivity(), *locationPermissions) -> {
            requestCurrentLocation()
        }

        else -> {
            requestPermissions(
                locationPermissions,
                locationPermissionRequestCode,
            )
        }
    }
}

internal fun AtmsAndOfficesMapFragment.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray,
) {
    // Results for any other request code are ignored.
    when (requestCode) {
        locationPermissionRequestCode -> {
            when {
                // True only when every entry is granted.
                PermissionUtils.verifyPermissions(*grantResults) -> {
                    requestCurrentLocation()
                }

                // After a denial, no rationale means further requests will not prompt.
                !PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    *locationPermissions,
                ) -> {
                    onLocationNeverAskAgain()
                }

                else -> {
                    onLocationPermissionDenied()
                }
            }
        }
    }
}

private val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
)

private const val locationPermissionRequestCode = 0
