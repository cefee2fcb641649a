/*
 * Assembles a new DepositPlan from the stored selections and saves it. The deposit parameters, the
 * selected available deposit and the selected source product are read together. The accrual
 * product and the money conversion are read next, and the combined plan replaces the stored one.
 * The plan is built from scratch rather than copied, so a previously stored minAmount does not
 * survive an update.
 */
package com.zalsavel.feature.opendeposit.domain.depositplan

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.opendeposit.data.repository.availabledeposit.AvailableDepositRepository
import com.zalsavel.feature.opendeposit.data.repository.depositparameters.DepositParametersRepository
import com.zalsavel.feature.opendeposit.data.repository.depositplan.DepositPlanRepository
import com.zalsavel.feature.opendeposit.data.repository.depositproduct.DepositProductRepository
import com.zalsavel.feature.opendeposit.data.repository.moneyconvesion.MoneyConversionRepository
import com.zalsavel.feature.opendeposit.domain.model.DepositPlan
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.util.rx.zipToTriple

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

class UpdateDepositPlanInteractor @Inject constructor(
    private val depositPlanRepository: DepositPlanRepository,
    private val depositParametersRepository: DepositParametersRepository,
    private val availableDepositRepository: AvailableDepositRepository,
    private val depositProductRepository: DepositProductRepository,
    private val moneyConversionRepository: MoneyConversionRepository,
    private val threadScheduler: ThreadScheduler,
) {
    /**
     * Single.zip waits for all three reads and fails as a whole if any of them fails, in which
     * case the lambda never runs and no plan is written.
     */
    operator fun invoke(): Completable =
        Single.zip(
            depositParametersRepository.getDepositParameters(),
            availableDepositRepository.getSelectedAvailableDeposit(),
            depositProductRepository.getSelectedSourceProduct(),
            zipToTriple()
        ).flatMapCompletableAction { (depositParameters, availableDeposit, sourceProduct) ->
            val accrualProduct = depositProductRepository.getSelectedAccrualProduct()
            // The accrual product and the money conversion are read inside the lambda, only after
            // the zip has succeeded, not as part of the zip.
            val moneyConversion = moneyConversionRepository.getMoneyConversion()
            // Period and interestRate come from the selected deposit, while money, the withdrawal
            // and refill flags and the accrual method come from the parameters. minAmount is reset
            // to null, so UpdateMinAmountInteractor has to run after this to set it again.
            val plan = DepositPlan(
                money = depositParameters.money,
                period = availableDeposit.period,
                isWithdrawalEnabled = depositParameters.isWithdrawalEnabled,
                isRefillEnabled = depositParameters.isRefillEnabled,
                selectedDeposit = availableDeposit,
                selectedSourceProduct = sourceProduct,
                selectedAccrualProduct = accrualProduct,
                selectedAccrualMethod = depositParameters.accrualMethod,
                moneyConversion = moneyConversion,
                minAmount = null,
                interestRate = availableDeposit.interestRate
            )
            depositPlanRepository.setDepositPlan(plan)
        }
            .scheduleIoToUi(threadScheduler)
}
