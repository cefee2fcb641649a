/*
 * Loads the operation categories and the operations available at one office, hands both to
 * FilterEnrollmentOperationsInteractor, and returns the filtered EnrollmentCategories as an
 * LcenState stream. The skipCache flag goes to both repository calls, so both sources either
 * bypass the cache or both use it.
 */
package com.zalsavel.feature.enrollment.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.domain.entity.EnrollmentCategories
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Observable
import javax.inject.Inject

class GetEnrollmentCategoriesInteractor @Inject constructor(
    private val repository: EnrollmentRepository,
    private val filterEnrollmentOperations: FilterEnrollmentOperationsInteractor,
    private val threadScheduler: ThreadScheduler
) {
    operator fun invoke(skipCache: Boolean, officeId: Int): Observable<LcenState<EnrollmentCategories>> {
        // zipWith pairs the two sources' emissions by index. If either source fails, the combined
        // stream fails. If either completes, the combined stream completes.
        val source = repository.getOperationCategories(skipCache)
            .zipWith(repository.getAvailableOperations(skipCache, officeId), zipToPair())
            .map { (categories, operations) -> filterEnrollmentOperations(categories, operations) }

        // Here scheduling comes before the LcenState wrapping. GetEnrollmentDateSlotsInteractor
        // applies the same two steps in the reverse order.
        return source
            .scheduleIoToUi(threadScheduler)
            .toLcenEventObservable()
    }
}
