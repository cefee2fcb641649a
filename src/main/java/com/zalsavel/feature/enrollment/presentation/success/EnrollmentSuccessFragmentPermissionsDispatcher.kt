/*
 * Gates calendar event creation behind the WRITE_CALENDAR permission.
 * createCalendarEventWithPermissionCheck calls createCalendarEvent at once if the permission is
 * held, and otherwise requests it with code 2. The fragment must forward the result to
 * onRequestPermissionsResult so the event is created once the permission is granted.
 */
@file:JvmName("EnrollmentSuccessFragmentPermissionsDispatcher")

package com.zalsavel.feature.enrollment.presentation.success

import android.Manifest
import permissions.dispatcher.PermissionUtils

private val CALENDAR_PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_CALENDAR
)

private const val CALENDAR_REQUEST = 2

fun EnrollmentSuccessFragment.createCalendarEventWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *CALENDAR_PERMISSIONS)) {
        createCalendarEvent()
    } else {
        requestPermissions(CALENDAR_PERMISSIONS, CALENDAR_REQUEST)
    }
}

fun EnrollmentSuccessFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        CALENDAR_REQUEST -> {
            // A denied result does nothing, and any other request code is ignored.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                createCalendarEvent()
            }
        }
    }
}
