/*
 * Decides whether a regular autopayment can be set up between two bank products. The kinds of the
 * two products map to a short transfer type code. The repository checks that code, and its answer
 * is scheduled through the injected ThreadScheduler.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card

import io.reactivex.Single

import javax.inject.Inject

class AutopaymentAvailabilityInteractor @Inject constructor(
    private val repository: InternalTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(source: BankProduct?, destination: BankProduct?): Single<Boolean> {
        // Only a card or account on each side gets a code. A null or any other product on either
        // side falls through to null.
        val transferType = when {
            source is Card && destination is Card -> "C2C"
            source is Card && destination is BaseAccount -> "C2A"
            source is BaseAccount && destination is Card -> "A2C"
            source is BaseAccount && destination is BaseAccount -> "A2A"
            else -> null
        }

        return if (transferType == null) {
            // Unsupported pairs make no repository call. The inner return exits at once with
            // false.
            return Single.just(false)
        } else {
            repository.isRegularAutopaymentAvailable(transferType)
                .scheduleIoToUi(scheduler)
        }
    }
}
