/*
 * Fetches the deposit products offered for a set of deposit parameters, stores them, and exposes
 * the stored list and the selected product. Every read and the selection go through
 * AvailableDepositStorage, so fetchAvailableDeposits must run first to fill it. Selection only
 * accepts product codes already stored there.
 */
package com.zalsavel.feature.opendeposit.data.repository.availabledeposit

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositStorage
import com.zalsavel.feature.opendeposit.domain.model.DepositParameters
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.legacy.util.string.MoneyUtils
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AvailableDepositDataRepository @Inject constructor(
    private val api: Api,
    private val registrationFeature: RegistrationFeature,
    private val availableDepositStorage: AvailableDepositStorage,
    private val threadScheduler: ThreadScheduler
) : AvailableDepositRepository {

    /**
     * Builds the request from the client's residency and the parameters, replaces the stored list
     * with the response, and returns the stored list rather than the raw response.
     */
    override fun fetchAvailableDeposits(depositParameters: DepositParameters): Single<List<AvailableDeposit>> {
        // Residency comes from client info. Before replaceAll, each returned item is mutated in
        // place so that depositAmount holds the original long amount. firstOrError fails if the
        // live list completes without emitting.
        return registrationFeature.getClientInfo()
            .map { it.isResident }
            .scheduleToIo(threadScheduler)
            .flatMap { isResident ->
                val amount = MoneyUtils.longMoneyToDouble(depositParameters.money.amount)
                // Sends the smaller of amount and minAmount as minAmount. With minAmount 1000.0,
                // an amount of 5000.0 sends 1000.0 and an amount of 500.0 sends 500.0. With
                // minAmount null, any non-negative amount sends null.
                val rate = if (amount >= (depositParameters.minAmount ?: 0.0)) {
                    depositParameters.minAmount
                } else {
                    amount
                }
                // The API version follows the constructor deposit feature toggle, which is read on
                // each request.
                api.getAvailableDeposits(
                    apiVersion = if (flipperPointIsEnabled(Features.openConstructorDepositFeature)) "v1.1" else "v1.0",
                    currency = depositParameters.money.currency.code,
                    resident = isResident,
                    topupSign = depositParameters.isRefillEnabled,
                    capitalizationSign = false,
                    productWithdrawal = depositParameters.isWithdrawalEnabled,
                    depositPeriod = depositParameters.period,
                    depositAmount = amount,
                    percentFrequency = depositParameters.accrualMethod.value,
                    minAmount = rate
                )
            }
            .convert()
            .map { list -> list.map { it.apply { it.depositAmount = depositParameters.money.amount } } }
            .flatMapCompletableAction(availableDepositStorage::replaceAll)
            .andThen(availableDepositStorage.getAllLive())
            .firstOrError()
    }

    override fun getSelectedAvailableDeposit(): Single<AvailableDeposit> {
        // Deferred so that storage is read at subscription, not when the Single is built. It emits
        // a RuntimeException when nothing is selected.
        return Single.defer { availableDepositStorage.getSelected()?.let { Single.just(it) } ?: Single.error(RuntimeException("selected available deposit doesn't exist")) }
    }

    override fun getSelectedAvailableDepositLive(): Observable<Optional<AvailableDeposit>> {
        return availableDepositStorage.getSelectedLive()
    }

    /**
     * Returns an empty Optional instead of an error when nothing is selected.
     */
    override fun getSelectedAvailableDepositOptional(): Optional<AvailableDeposit> {
        return availableDepositStorage.getSelected().toOptional()
    }
    
    override fun getAvailableDeposits(): List<AvailableDeposit> {
        return availableDepositStorage.getAll()
    }

    override fun getAvailableDepositsLive(): Observable<List<AvailableDeposit>> {
        return availableDepositStorage.getAllLive()
    }

    override fun clearSelectedAvailableDeposit() {
        availableDepositStorage.clearSelected()
    }

    /**
     * Looks the code up first, so a code that is absent from the stored list is ignored and the
     * current selection stays unchanged.
     */
    override fun setSelectedAvailableDeposit(productCode: String) {
        availableDepositStorage.get(productCode)?.let {
            availableDepositStorage.setSelected(it.productCode)
        }
    }
}
