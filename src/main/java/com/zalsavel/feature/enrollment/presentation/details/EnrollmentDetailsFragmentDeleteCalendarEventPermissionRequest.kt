/*
 * Holds a pending WRITE_CALENDAR request for deleting a calendar event, together with the
 * enrollment it concerns. grant runs the deletion, cancel reports a denial, and proceed asks the
 * system for the permission. Each method does nothing once the fragment has been
 * garbage-collected.
 */
package com.zalsavel.feature.enrollment.presentation.details

import com.zalsavel.domain.entity.enrollment.Enrollment
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class EnrollmentDetailsFragmentDeleteCalendarEventPermissionRequest(
    target: EnrollmentDetailsFragment,
    private val enrollment: Enrollment
) : GrantableRequest {
    /**
     * Held weakly so that a pending request does not keep a destroyed fragment in memory.
     */
    private val weakTarget: WeakReference<EnrollmentDetailsFragment> = WeakReference(target)

    override fun grant() {
        val target = this.weakTarget.get() ?: return
        target.deleteCalendarEvent(enrollment)
    }

    override fun cancel() {
        val target = this.weakTarget.get() ?: return
        target.onPermissionDenied()
    }

    override fun proceed() {
        val target = this.weakTarget.get() ?: return
        // The answer comes back through the fragment's onRequestPermissionsResult under this
        // request code.
        target.requestPermissions(PERMISSION_DELETECALENDAREVENT, REQUEST_DELETE)
    }
}
