/*
 * Requests the time slots for one date, office and operation, and returns them as an LcenState
 * stream, with scheduling applied before the wrapping.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentTimeSlot
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class GetEnrollmentTimeSlotsInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(
        date: String,
        officeId: Int,
        operationId: String
    ): Observable<LcenState<List<EnrollmentTimeSlot>>> {
        // The date is forwarded as the caller's String without parsing or checks, so its format
        // must already match what getTimeSlots expects.
        return repository.getTimeSlots(date, officeId, operationId)
            .scheduleIoToUi(threadScheduler)
            .toLcenEventObservable()
    }
}
