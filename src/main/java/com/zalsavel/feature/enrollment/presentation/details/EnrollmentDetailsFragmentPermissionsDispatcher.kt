/*
 * Runs calendar edits only once WRITE_CALENDAR is held: each entry point either calls the
 * fragment's action at once or stores a pending request and asks the system for the permission
 * under a request code. When the result is passed to onRequestPermissionsResult, the code picks
 * the matching pending request, grants it or reports denial, and then clears it.
 */
@file:JvmName("EnrollmentDetailsFragmentPermissionsDispatcher")

package com.zalsavel.feature.enrollment.presentation.details

import android.Manifest
import com.zalsavel.domain.entity.enrollment.Enrollment
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

internal fun EnrollmentDetailsFragment.deleteCalendarEventWithPermissionCheck(enrollment: Enrollment) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_DELETECALENDAREVENT)) {
        deleteCalendarEvent(enrollment)
    } else {
        pendingDeleteCalendarRequest = EnrollmentDetailsFragmentDeleteCalendarEventPermissionRequest(this, enrollment)
        requestPermissions(PERMISSION_DELETECALENDAREVENT, REQUEST_DELETE)
    }
}

/**
 * This is top-level, so one pending delete is kept for the whole process rather than per fragment.
 * A second request made before the result arrives replaces the first.
 */
private var pendingDeleteCalendarRequest: GrantableRequest? = null

internal fun EnrollmentDetailsFragment.updateCalendarEventWithPermissionCheck(oldEnrollment: Enrollment, newEnrollment: Enrollment) {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_UPDATECALENDAREVENT)) {
        updateCalendarEvent(oldEnrollment, newEnrollment)
    } else {
        pendingUpdateCalendarRequest = EnrollmentDetailsFragmentUpdateCalendarEventPermissionRequest(this, oldEnrollment, newEnrollment)
        requestPermissions(PERMISSION_UPDATECALENDAREVENT, REQUEST_UPDATE)
    }
}

private var pendingUpdateCalendarRequest: GrantableRequest? = null

internal val PERMISSION_DELETECALENDAREVENT = arrayOf(Manifest.permission.WRITE_CALENDAR)

internal val PERMISSION_UPDATECALENDAREVENT = arrayOf(Manifest.permission.WRITE_CALENDAR)

/**
 * The codes only tell the two flows apart in onRequestPermissionsResult; both ask for the same
 * single permission.
 */
internal const val REQUEST_DELETE = 0

internal const val REQUEST_UPDATE = 1

internal fun EnrollmentDetailsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_DELETE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingDeleteCalendarRequest?.grant()
            } else {
                onPermissionDenied()
            }
            // Cleared after either outcome, so a later result with the same code cannot run a
            // stale request.
            pendingDeleteCalendarRequest = null
        }
        REQUEST_UPDATE -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingUpdateCalendarRequest?.grant()
            } else {
                onPermissionDenied()
            }
            pendingUpdateCalendarRequest = null
        }
    }
}
