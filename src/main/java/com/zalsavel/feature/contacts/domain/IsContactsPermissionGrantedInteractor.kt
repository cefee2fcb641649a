/*
 * Reports whether the app currently holds READ_CONTACTS permission, checked against the injected
 * Activity.
 */
package com.zalsavel.feature.contacts.domain

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import javax.inject.Inject

class IsContactsPermissionGrantedInteractor @Inject constructor(
    private val activity: Activity
) {

    operator fun invoke(): Boolean {
        // Any result other than PERMISSION_GRANTED, such as PERMISSION_DENIED, yields false.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
    }
}
