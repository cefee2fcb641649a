/*
 * Requests the state employee reference file from StateEmployeeStatementRepository. The request
 * carries the agreement flag, today's date, and the report year and date. The result is wrapped in
 * LcenState events with scheduleIoToUi applied.
 */
package com.zalsavel.feature.stateemployee.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.stateemployee.domain.data.StateEmployeeStatementRepository
import com.zalsavel.feature.stateemployee.domain.entity.StateEmployeeReferenceFile
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.date.asSimpleDate
import io.reactivex.Observable
import org.joda.time.DateTime
import javax.inject.Inject

class GetStateEmployeeReferenceFileInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val repository: StateEmployeeStatementRepository
) {

    operator fun invoke(agreementFlag: Boolean,
                        reportYear: String,
                        reportDate: String): Observable<LcenState<StateEmployeeReferenceFile>> {
        // The current date is read once, when invoke runs. A returned stream that is kept and
        // resubscribed later still passes the date of the original call.
        val time = DateTime.now()
        return repository.getReferenceFile(agreementFlag, time.asSimpleDate(), reportYear, reportDate)
                .toLcenEventObservable()
                .scheduleIoToUi(scheduler)
    }

}
