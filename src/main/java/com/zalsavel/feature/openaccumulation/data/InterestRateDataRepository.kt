/*
 * Loads interest rates from the network, caches them, and derives the available currencies and a
 * starting amount from them; reads are served from the rate storage. fetchInterestRates defers to
 * fetchAndStoreRates. When a refresh is forced or the cache is empty, that method converts the API
 * response and hands the list to ReplaceRatesAction. The action replaces the cached rates, then
 * replaces the currency list, then seeds a zero amount if none exists. The other getters pass
 * straight through to the API or the rate storage.
 */
package com.zalsavel.feature.openaccumulation.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.feature.domain.money.converter.fromLegacyCurrencyDomainMapper
import com.zalsavel.feature.openaccumulation.data.util.chooseDefaultCurrency
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class InterestRateDataRepository @Inject constructor(
    private val api: Api,
    private val currencyStorage: OpenAccumulationCurrencyStorage,
    private val amountStorage: OpenAccumulationAmountStorage,
    private val interestRatesStorage: InterestRateStorage
) : InterestRateRepository {

    override fun fetchInterestRates(isResident: Boolean, skipCache: Boolean): Completable =
        Completable.defer { fetchAndStoreRates(skipCache, this, isResident) }

    override fun getAccumulationGoals(forceUpdate: Boolean): Single<List<OpenAccumulationGoal>> =
        api.getAccumulationGoals().convert()

    override fun getInterestRateByCode(productCode: String): InterestRates? =
        interestRatesStorage.getByCode(productCode)

    override fun getInterestRates(currency: Money.Currency): List<InterestRates> =
        interestRatesStorage.get(currency)

    override fun getInterestRatesLive(currency: Money.Currency): Observable<List<InterestRates>> =
        interestRatesStorage.getLive(currency)

    override fun getInterestRatesMapLive(): Observable<Map<Money.Currency, List<InterestRates>>> =
        interestRatesStorage.getLive()

    // Requests the rates only when a refresh is forced or nothing is cached yet.
    private fun fetchAndStoreRates(skipCache: Boolean, repository: InterestRateDataRepository, isResident: Boolean): Completable {
        // Because fetchInterestRates wraps this call in Completable.defer, the isEmpty check runs
        // at each subscription, so a Completable built earlier sees the cache as it is when
        // subscribed.
        return if (skipCache || repository.interestRatesStorage.isEmpty()) {
            api.getInterestRateList(isResident)
                .convert()
                .flatMapCompletableAction(ReplaceRatesAction(repository))
        } else {
            Completable.complete()
        }
    }

    /**
     * Runs as the success action on the converted rate list. Rates are written to storage before
     * currencies, so the currency list and default amount come from the same list just stored.
     */
    private class ReplaceRatesAction(private val repository: InterestRateDataRepository) : Function1<List<InterestRates>, Unit> {
        override operator fun invoke(rates: List<InterestRates>) = storeRates(rates)

        private fun storeRates(rates: List<InterestRates>) {
            repository.interestRatesStorage.replaceAll(rates)
            repository.storeCurrencies(rates)
        }
    }

    private fun storeCurrencies(rates: List<InterestRates>) {
        // Duplicates are removed in legacy form before mapping: rates in currencies A, A and B
        // yield the two-entry list [A, B], in order of first appearance.
        val currencies = rates.map { it.currency }.distinct().map(::fromLegacyCurrencyDomainMapper)
        currencyStorage.replaceAll(currencies)
        ensureDefaultAmount(currencies)
    }

    private fun ensureDefaultAmount(currencies: List<Money.Currency>) {
        // An amount already set is kept, so a refresh never overwrites it; only when no amount
        // exists is zero money seeded in the chosen currency.
        if (amountStorage.getAmount() == null) {
            val currency = chooseDefaultCurrency(currencies)
            amountStorage.setAmount(ZERO_MONEY.copy(currency = currency))
        }
    }
}
