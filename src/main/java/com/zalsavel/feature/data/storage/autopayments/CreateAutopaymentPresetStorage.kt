package com.zalsavel.feature.data.storage.autopayments

import com.gojuno.koptional.Optional
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * The date that a new autopayment starts with, set from the payments calendar and cleared when a
 * new service selection starts.
 */
interface CreateAutopaymentPresetStorage {

    fun getDate(): Observable<Optional<LocalDate>>

    fun setDate(date: LocalDate)

    fun reset()
}
