/*
 * Defers a calendar event update until permission is granted, holding the fragment weakly so a
 * pending request does not keep it alive; every callback does nothing if the fragment is gone.
 */
package com.zalsavel.feature.enrollment.presentation.details

import com.zalsavel.domain.entity.enrollment.Enrollment
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class EnrollmentDetailsFragmentUpdateCalendarEventPermissionRequest(target: EnrollmentDetailsFragment, private val oldEnrollment: Enrollment, private val newEnrollment: Enrollment) : GrantableRequest {
    private val weakTarget: WeakReference<EnrollmentDetailsFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        // Reuses REQUEST_UPDATE so the result lands in the update branch.
        target.requestPermissions(PERMISSION_UPDATECALENDAREVENT, REQUEST_UPDATE)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onPermissionDenied()
    }

    override fun grant() {
        val target = weakTarget.get() ?: return
        target.updateCalendarEvent(oldEnrollment, newEnrollment)
    }
}
