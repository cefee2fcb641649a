/*
 * Declares paired emit and observe methods for four enrollment parameters, so one caller can
 * publish a value and others receive it from the matching Observable.
 */
package com.zalsavel.feature.enrollment.data.storage

import io.reactivex.Observable
import org.joda.time.LocalDate
import org.joda.time.LocalTime

interface EnrollmentParamsStorage {

    fun emitOperationInfo(operationInfo: Pair<String, String>)
    fun observeOperationInfo(): Observable<Pair<String, String>>

    fun emitDate(date: LocalDate)
    fun observeDate(): Observable<LocalDate>

    fun emitTime(time: LocalTime)
    fun observeTime(): Observable<LocalTime>

    fun emitCancellationConfirmation()
    fun observeCancellationConfirmation(): Observable<Unit>
}
