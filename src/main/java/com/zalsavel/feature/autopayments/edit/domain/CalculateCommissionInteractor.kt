/*
 * Computes the commission for an autopayment amount by asking the repository for it, passing the
 * given amount and operation through unchanged.
 */
package com.zalsavel.feature.autopayments.edit.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.edit.data.EditAutopaymentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val editAutopaymentRepository: EditAutopaymentRepository,
    private val threadScheduler: ThreadScheduler
) {

    /**
     * Returns the repository's Single with the commission as Money, passed through scheduleIoToUi
     * with the injected scheduler before callers subscribe.
     */
    operator fun invoke(
        amount: Money,
        operation: DetailedMoneyOperation
    ): Single<Money> = editAutopaymentRepository.calculateCommission(amount, operation).scheduleIoToUi(threadScheduler)
}
