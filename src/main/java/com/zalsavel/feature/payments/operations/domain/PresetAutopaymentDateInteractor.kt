/*
 * Forwards a LocalDate to the repository's presetAutopaymentDate synchronously, with no scheduler
 * or stream involved.
 */
package com.zalsavel.feature.payments.operations.domain

import org.joda.time.LocalDate
import javax.inject.Inject

class PresetAutopaymentDateInteractor @Inject constructor(
    private val repository: PaymentOperationsRepository
) {
    operator fun invoke(date: LocalDate) {
        return repository.presetAutopaymentDate(date)
    }
}
