/*
 * Asks StateEmployeeStatementRepository to send the reference for the given report year and date
 * to an email address. The request also carries the agreement flag and today's date. The outcome
 * is reported as LcenState<Unit> events with scheduleIoToUi applied.
 */
package com.zalsavel.feature.stateemployee.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.asSimpleDate
import io.reactivex.Observable
import org.joda.time.DateTime
import javax.inject.Inject

class SendStateEmployeeReferenceToEmailInteractor @Inject constructor(
    private val repository: StateEmployeeStatementRepository,
    private val threadScheduler: ThreadScheduler
) {

    operator fun invoke(agreementFlag: Boolean,
                        reportYear: String,
                        reportDate: String,
                        email: String): Observable<LcenState<Unit>> {
        // The date is taken when invoke runs and stays fixed for that returned stream, even if it
        // is resubscribed later.
        val time = DateTime.now()
        return repository.sendToEmail(agreementFlag, time.asSimpleDate(), reportYear, reportDate, email)
                .toLcenEventObservable()
                .scheduleIoToUi(threadScheduler)
    }

}
