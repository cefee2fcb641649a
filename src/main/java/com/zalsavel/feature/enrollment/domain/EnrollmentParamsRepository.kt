/*
 * Contract for shared enrollment parameters. Each emit method pushes a value, such as a
 * cancellation signal, a date, an operation info pair or a time. The observe method with the
 * matching name exposes that value as an Observable.
 */
package com.zalsavel.feature.enrollment.domain

import io.reactivex.Observable
import kotlin.Pair
import org.joda.time.LocalDate
import org.joda.time.LocalTime

interface EnrollmentParamsRepository {
    fun observeCancellationConfirmation(): Observable<Unit>
    fun observeDate(): Observable<LocalDate>
    fun observeOperationInfo(): Observable<Pair<String, String>>
    fun observeTime(): Observable<LocalTime>

    fun emitCancellationConfirmation()
    fun emitDate(date: LocalDate)
    fun emitOperationInfo(operationInfo: Pair<String, String>)
    fun emitTime(time: LocalTime)
}
