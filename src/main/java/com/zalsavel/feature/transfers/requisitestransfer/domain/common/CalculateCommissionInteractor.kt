/*
 * Gets a transfer commission from the repository, then loads the source product and checks whether
 * it can cover the amount plus that commission. The result is a Maybe that emits the commission on
 * success. It fails with CommissionCalculationError when the balance is too low in the
 * commission's currency. The whole chain is moved between threads by scheduleIoToUi.
 */
package com.zalsavel.feature.transfers.requisitestransfer.domain.common

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.domain.transfers.requisites.CommissionCalculationError
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import io.reactivex.Maybe
import io.reactivex.MaybeSource

import javax.inject.Inject

class CalculateCommissionInteractor @Inject constructor(
    private val repository: RequisitesTransferRepository,
    private val threadScheduler: ThreadScheduler,
) {
    operator fun invoke(parameters: TransferParameters): Maybe<Money> {
        return repository.calculateCommission(parameters)
            .flatMapMaybe { commission -> fetchSourceWithCommission(parameters, commission) }
            .scheduleIoToUi(threadScheduler)
    }

    private fun fetchSourceWithCommission(
        parameters: TransferParameters,
        commission: Money,
    ): MaybeSource<Money> {
        // Adds raw amounts with no currency conversion and tags the sum with the commission's
        // currency. For example, commission 30 plus amount 1000 gives 1030, even if
        // parameters.amount is in another currency.
        val moneyWithCommission = Money(
            commission.amount + parameters.amount.amount,
            commission.currency,
        )
        return repository.getSource(parameters.sourceId)
            .map { source -> validateCommission(commission, moneyWithCommission, source) }
    }

    private fun validateCommission(
        commission: Money,
        moneyWithCommission: Money,
        source: BankProduct,
    ): Money {
        val isSourceHasNotEnoughBalance = moneyWithCommission.amount > source.balance

        // The balance check runs only when commission and source share a currency. With balance
        // 1000 and a sum of 1030 in the same currency, this throws, and because it throws inside
        // map the Maybe ends with that error. With differing currencies the commission is returned
        // unchecked.
        if (commission.currency == source.currency && isSourceHasNotEnoughBalance) {
            throw CommissionCalculationError(
                amountWIthCommission = moneyWithCommission,
                commission = commission,
            )
        }

        return commission
    }
}
