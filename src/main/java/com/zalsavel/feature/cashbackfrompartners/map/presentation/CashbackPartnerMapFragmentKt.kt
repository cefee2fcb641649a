/*
 * Turns on the map's my-location layer only if fine location permission is already granted, so it
 * is quietly skipped otherwise. The lint suppression applies only to this call.
 */
package com.zalsavel.feature.cashbackfrompartners.map.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import com.zalsavel.feature.atmsandoffices.presentation.map.map.OpenMap
import permissions.dispatcher.PermissionUtils

@SuppressLint(value = ["MissingPermission"])
internal fun OpenMap.enableMyLocation(context: Context) {
    if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
        setMyLocationEnabled(true)
    }
}
