/*
 * Builds the additional-info view of one deposit product. It loads the available deposits and
 * picks the one whose productCode matches. It then asks the repository for that product's
 * available percent in the deposit's currency. Finally it maps the percent and the deposit
 * together into a DepositAdditionalInfo, wrapped as LcenState and scheduled through
 * scheduleIoToUi.
 */
package com.zalsavel.feature.opendeposit.domain.depositplan

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.opendeposit.data.repository.opendeposit.OpenDepositRepository
import com.zalsavel.feature.opendeposit.domain.availabledeposit.FetchAvailableDepositsInteractor
import com.zalsavel.feature.opendeposit.domain.entity.DepositAdditionalInfo
import com.zalsavel.feature.opendeposit.domain.entity.DepositAvailablePercent
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.legacy.util.rx.zipToPair

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class GetDepositAdditionalInfoInteractor @Inject constructor(
    private val repository: OpenDepositRepository,
    private val getAvailableDeposit: FetchAvailableDepositsInteractor,
    private val scheduler: ThreadScheduler,
) {
    /**
     * The deposit travels alongside the percent request through zipWith with Single.just, so the
     * mapping step receives both values as one pair.
     */
    private fun findDepositPercent(
        productCode: String,
        deposits: List<AvailableDeposit>,
    ): Single<Pair<DepositAvailablePercent, AvailableDeposit>> {
        // find returns the first deposit with a matching code. If no deposit matches, error throws
        // IllegalStateException here; because this runs inside the flatMap lambda, RxJava turns it
        // into the stream's error signal.
        val availableDeposit =
            deposits.find { it.productCode == productCode } ?: error("Required value was null.")
        return repository.getDepositAvailablePercent(productCode, availableDeposit.currency.name)
            .zipWith(Single.just(availableDeposit), zipToPair())
    }

    /**
     * Name, currency and description all come from the matched deposit, and only the percent comes
     * from the repository call.
     */
    private fun toAdditionalInfo(pair: Pair<DepositAvailablePercent, AvailableDeposit>): DepositAdditionalInfo {
        val (availablePercent, availableDeposit) = pair
        // conditionUrl is always null from this path.
        return DepositAdditionalInfo(
            name = availableDeposit.programName,
            currency = availableDeposit.currency.name,
            description = availableDeposit.premiumPercentDescription,
            conditionUrl = null,
            depositAvailablePercent = availablePercent
        )
    }

    /**
     * Example: with deposits coded A and B and productCode B, deposit B is chosen, and its
     * currency name is used for the percent lookup.
     */
    operator fun invoke(productCode: String): Observable<LcenState<DepositAdditionalInfo>> = getAvailableDeposit()
        .flatMap { findDepositPercent(productCode, it) }
        .map { toAdditionalInfo(it) }
        .toLcenEventObservable()
        .scheduleIoToUi(scheduler)
}
