/*
 * Fetches an office's date slots, keeps only those whose isWorking is true, and returns them as an
 * LcenState stream scheduled through ThreadScheduler.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentDateSlot
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import javax.inject.Inject

class GetEnrollmentDateSlotsInteractor @Inject constructor(
    private val appointmentRepository: EnrollmentRepository,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(officeId: Int): Observable<LcenState<List<EnrollmentDateSlot>>> {
        // A slot with isWorking false is dropped by the predicate. If an office has no working
        // slots, the result is an empty list rather than an error. toLcenEventObservable runs
        // before scheduleIoToUi here.
        return appointmentRepository.getDateSlots(officeId)
            .filterList { it.isWorking }
            .toLcenEventObservable()
            .scheduleIoToUi(threadScheduler)
    }
}
