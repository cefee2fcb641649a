/*
 * Thanks an employee by id through EmployeeRepository, with the Completable following
 * ThreadScheduler's io-to-UI scheduling.
 */
package com.zalsavel.feature.thanks.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Completable
import javax.inject.Inject

internal class ThankEmployeeInteractor @Inject constructor(
    private val employeeRepository: EmployeeRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Nothing happens until the returned Completable is subscribed.
     */
    operator fun invoke(employeeId: Long): Completable =
        employeeRepository.thankEmployee(employeeId)
            .scheduleIoToUi(threadScheduler)
}
