package com.zalsavel.feature.autopayments.create.domain

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.feature.autopayments.create.data.CreateAutopaymentRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Single
import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val createAutopaymentRepository: CreateAutopaymentRepository,
    private val threadScheduler: ThreadScheduler
) {
    /**
     * The operation is handed to the repository, so the commission is quoted for this
     * amount on that operation; request it again whenever either changes.
     */
    operator fun invoke(
        amount: Money,
        operation: DetailedMoneyOperation
    ): Single<Money> = createAutopaymentRepository
        .calculateCommission(
            amount = amount,
            operation = operation
        )
        .scheduleIoToUi(threadScheduler)
}
