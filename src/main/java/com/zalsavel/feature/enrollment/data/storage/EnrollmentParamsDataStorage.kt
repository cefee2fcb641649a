/*
 * Passes enrollment parameters between callers as events: operation info as a pair of strings, a
 * date, a time and a cancellation confirmation. Each emit method pushes into one subject from
 * sessionMemory, and the matching observe method returns that same subject. Subscribers therefore
 * receive values emitted after they subscribe; whether earlier values are replayed depends on the
 * subject sessionMemory supplies.
 */
package com.zalsavel.feature.enrollment.data.storage

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.publishSubject
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class EnrollmentParamsDataStorage @Inject constructor(
    sessionMemory: SessionMemory
) : EnrollmentParamsStorage {

    private val enrollmentOperationInfo by sessionMemory.publishSubject<Pair<String, String>>()
    private val enrollmentDate by sessionMemory.publishSubject<LocalDate>()
    private val enrollmentTime by sessionMemory.publishSubject<LocalTime>()
    private val enrollmentCancellation by sessionMemory.publishSubject<Unit>()

    /**
     * Unit carries no data, so the emission itself is the confirmation signal.
     */
    override fun emitCancellationConfirmation() {
        enrollmentCancellation.onNext(Unit)
    }

    override fun emitDate(date: LocalDate) {
        enrollmentDate.onNext(date)
    }

    override fun emitOperationInfo(operationInfo: Pair<String, String>) {
        enrollmentOperationInfo.onNext(operationInfo)
    }

    override fun emitTime(time: LocalTime) {
        enrollmentTime.onNext(time)
    }

    override fun observeCancellationConfirmation(): Observable<Unit> = enrollmentCancellation

    override fun observeDate(): Observable<LocalDate> = enrollmentDate

    override fun observeOperationInfo(): Observable<Pair<String, String>> = enrollmentOperationInfo

    override fun observeTime(): Observable<LocalTime> = enrollmentTime
}
