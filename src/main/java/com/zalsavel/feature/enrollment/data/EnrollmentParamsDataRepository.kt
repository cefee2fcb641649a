/*
 * Repository that passes each observe and emit call straight through to EnrollmentParamsStorage,
 * adding no logic of its own. The storage carries the enrollment flow's operation info, date, time
 * and cancellation confirmation. A value emitted here reaches observers of the matching stream.
 * What a late subscriber receives depends on how the storage builds that stream.
 */
package com.zalsavel.feature.enrollment.data

import com.zalsavel.feature.enrollment.data.storage.EnrollmentParamsStorage
import com.zalsavel.feature.enrollment.domain.EnrollmentParamsRepository
import io.reactivex.Observable
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class EnrollmentParamsDataRepository @Inject constructor(private val storage: EnrollmentParamsStorage) : EnrollmentParamsRepository {

    override fun observeOperationInfo(): Observable<Pair<String, String>> {
        return storage.observeOperationInfo()
    }

    /**
     * Both strings of the pair are forwarded unchanged, so their meaning is set by the callers on
     * each side.
     */
    override fun emitOperationInfo(operationInfo: Pair<String, String>) {
        storage.emitOperationInfo(operationInfo)
    }

    override fun observeDate(): Observable<LocalDate> {
        return storage.observeDate()
    }

    override fun emitDate(date: LocalDate) {
        storage.emitDate(date)
    }

    override fun observeTime(): Observable<LocalTime> {
        return storage.observeTime()
    }

    override fun emitTime(time: LocalTime) {
        storage.emitTime(time)
    }

    override fun observeCancellationConfirmation(): Observable<Unit> {
        return storage.observeCancellationConfirmation()
    }

    override fun emitCancellationConfirmation() {
        return storage.emitCancellationConfirmation()
    }
}
