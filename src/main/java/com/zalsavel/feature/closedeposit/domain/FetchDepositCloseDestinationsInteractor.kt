/*
 * Builds the list of products that a deposit's money can go to when the deposit is closed. The
 * deposit is loaded by id. Its contract number selects existing destination products from the
 * destination mappings, and its currency selects new accumulation offers from the interest rates.
 * Both Singles are zipped into one list and wrapped as an LcenState stream scheduled from IO to
 * UI.
 */
package com.zalsavel.feature.closedeposit.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeDestination
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.EmptyAccumulation
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.rx.zipToOneList
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class FetchDepositCloseDestinationsInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val closeDepositRepository: CloseDepositRepository,
    private val bankProductsRepository: BankProductsRepository,
    private val registrationFeature: RegistrationFeature
) {

    /**
     * Destinations come first in the combined list and accumulation offers second, following the
     * zip argument order; if either Single fails, the whole zip fails.
     */
    operator fun invoke(bankProductId: String): Observable<LcenState<List<BankProduct>>> =
        closeDepositRepository.getDeposit(bankProductId)
            .flatMap { deposit ->
                Single.zip(
                    getDepositCloseDestinations(deposit.contractNum),
                    getDepositCloseAccumulations(deposit.currency),
                    zipToOneList()
                )
            }
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)

    /**
     * Scheme sources come from pairing all bank products with the source mappings inside
     * SourcesAndDestinations.
     */
    private fun getOpenSchemeSources(): Single<List<SchemeSource>> =
        bankProductsRepository.getProducts()
            .zipWith(closeDepositRepository.getSourcesMappings()) { products, mappings ->
                SourcesAndDestinations(products, mappings).sources
            }

    private fun getOpenAccumulationSources(): Single<List<BankProduct>> =
        getOpenSchemeSources().map { schemeSources ->
            schemeSources.map(SchemeSource::product)
        }

    /**
     * Accumulation offers require at least one open scheme source: with none, the rates request is
     * skipped and the result is an empty list; otherwise each matching rate becomes an
     * EmptyAccumulation.
     */
    private fun getDepositCloseAccumulations(
        currency: Currency
    ): Single<List<BankProduct>> =
        getOpenAccumulationSources()
            .map { it.isNotEmpty() }
            .flatMap { canOpenAccumulations ->
                when (canOpenAccumulations) {
                    true -> getCloseAccumulationRates(currency)
                    else -> Single.just(emptyList())
                }
            }
            .map { rates -> rates.map { it.toAccumulation() } }

    /**
     * Rates depend on the client's residency, so the client info is fetched first on the IO
     * scheduler; then only rates whose currency equals the deposit currency are kept, and rates in
     * any other currency are dropped.
     */
    private fun getCloseAccumulationRates(currency: Currency): Single<List<InterestRates>> =
        registrationFeature.getClientInfo()
            .scheduleToIo(scheduler)
            .map { it.isResident }
            .flatMap { isResident -> closeDepositRepository.getInterestRateList(isResident) }
            .filterList { rate -> rate.currency == currency }

    private fun getDepositCloseDestinations(
        contractNum: String
    ): Single<List<BankProduct>> =
        getSchemeDestinations(contractNum).map { destinations ->
            destinations.map(SchemeDestination::product)
        }

    /**
     * Destinations are taken from the source whose id equals the deposit's contract number; if no
     * source matches, the deposit gets no destinations rather than an error.
     */
    private fun getSchemeDestinations(contractNum: String): Single<List<SchemeDestination>> =
        Single.zip(
            bankProductsRepository.getProducts(),
            closeDepositRepository.getDestinations()
        ) { products, mappings ->
            val sources = SourcesAndDestinations(products, mappings)
                .sources
                .firstOrNull { source -> source.id == contractNum }
            sources?.destinations ?: emptyList()
        }

    private companion object {

        /**
         * Maps an interest rate to an accumulation placeholder, using the rate's product code as
         * the accumulation code and its product name as the title.
         */
        fun InterestRates.toAccumulation(): EmptyAccumulation = EmptyAccumulation(
            accumulationCode = productCode,
            conditionUrl = conditionUrl,
            title = productName,
            currency = currency
        )
    }
}
