/*
 * Decides whether a regular autopayment may be set up from a source product. Cards and accounts
 * map to a type code that the repository checks, and any other product yields false.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.domain

import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case that returns autopayment availability state.
 */
class AutopaymentAvailabilityInteractor @Inject constructor(
    private val repository: RequisitesTransferAutopaymentRepository,
    private val scheduler: ThreadScheduler
) {

    operator fun invoke(source: BankProduct): Single<Boolean> {
        // The Card check runs first, so a product matching both types gets "C2F".
        val typeCode = when {
            source is Card -> "C2F"
            source is BaseAccount -> "A2F"
            else -> null
        }

        // A null type code skips the repository call entirely.
        val isAvailable = typeCode?.let {
            repository.isRegularAutopaymentAvailable(it)
        } ?: Single.just(false)

        return isAvailable.scheduleIoToUi(scheduler)
    }
}
