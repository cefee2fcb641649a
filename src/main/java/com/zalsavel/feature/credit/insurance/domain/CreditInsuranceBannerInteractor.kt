/*
 * Turns the credits list feature into a stream of credit insurances for the banner.
 * fetchInsurances triggers a credits load and reports its progress as LCEN states.
 * getInsurancesLive reshapes every credits emission into the insurances still to show. Closed
 * hints are read from and saved to CreditInsuranceRepository, so an insurance saved as closed
 * drops out of later emissions.
 */
package com.zalsavel.feature.credit.insurance.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.credits.CreditsListFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class CreditInsuranceBannerInteractor @Inject constructor(
    private val creditsFeature: CreditsListFeature,
    private val repository: CreditInsuranceRepository,
    private val scheduler: ThreadScheduler
) {
    fun fetchInsurances(): Observable<LcenState<Unit>> =
        creditsFeature.fetchCredits.toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    fun getInsurancesLive(): Observable<List<CreditInsurance>> =
        creditsFeature.creditsLive.map(::buildSortedInsurances)
            .scheduleIoToUi(scheduler)

    private fun buildSortedInsurances(credits: List<Credit>): List<CreditInsurance> {
        // Collects the insurances of every credit into one list, keeping credit order.
        val insurances = credits.map { it.insurances }.flatten()
        // The repository is not consulted when there are no insurances; in that case the result is
        // an empty list.
        val closedInsurancesContractNums =
            if (insurances.isEmpty()) listOf() else repository.getUpdatedClosedInsurancesContractNums(
                insurances
            )

        // Each insurance is marked closed by its contract number, closed ones are dropped and the
        // rest are sorted by endDate. For example, insurances C1 and C2 with only C2 in the closed
        // list give [C1].
        return insurances.map { it.copy(isHintClosed = closedInsurancesContractNums.contains(it.insuranceContractNum)) }
            .filterNot { it.isHintClosed }
            .sortedBy { it.endDate }
    }

    fun saveClosedInsurance(contractNum: String, endDate: String): Completable =
        repository.saveClosedInsurance(contractNum, endDate)
}
