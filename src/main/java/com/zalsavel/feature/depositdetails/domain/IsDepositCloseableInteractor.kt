/*
 * Decides whether a deposit can be closed, giving true when at least one destination product
 * exists for the deposit or at least one empty accumulation could be opened in its currency.
 * invoke zips two independent Single chains. The first looks up destinations for the deposit's
 * contract number. The second builds accumulation offers from interest rates, and fetches those
 * rates only when the products mapped as transfer sources are non-empty. The combined Boolean is
 * wrapped into an LCEN state stream and scheduled from IO to UI.
 */
package com.zalsavel.feature.depositdetails.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.clientinfo.ClientInfo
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
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.EmptyAccumulation
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.library.extensions.filterList
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

internal class IsDepositCloseableInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val bankProductsRepository: BankProductsRepository,
    private val depositDetailsRepository: DepositDetailsRepository,
    private val registrationFeature: RegistrationFeature
) {

    /**
     * zipWith waits for both Singles and fails if either fails, so false means both lists really
     * came back empty, not that one lookup errored.
     */
    operator fun invoke(deposit: Deposit): Observable<LcenState<Boolean>> {

        return getDestinationProducts(deposit.contractNum)
            .zipWith(getOpenAccumulationSources(deposit.currency),
                { destinations, accumulations ->
                    hasCloseableItems(destinations, accumulations)
                })
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    /**
     * Either list alone is enough: no destinations but one empty accumulation in the deposit
     * currency still yields true.
     */
    private fun hasCloseableItems(
        closeDestinations: List<BankProduct>,
        accumulations: List<EmptyAccumulation>
    ) = closeDestinations.isNotEmpty() || accumulations.isNotEmpty()

    // Get all transfer sources from all products
    private fun getSchemeSources() = bankProductsRepository.getProducts()
        .zipWith(depositDetailsRepository.getSourcesMappings(),
            { products, sourceMappings ->
                SourcesAndDestinations(products, sourceMappings).sources
            })

    /**
     * Builds the scheme from all products plus the raw destination data, then takes the source
     * whose id equals the contract number; when no source matches, orEmpty turns the null into an
     * empty list.
     */
    private fun getSchemeDestinations(contractNum: String) = Single
        .zip(bankProductsRepository.getProducts(), depositDetailsRepository.getDestinations(),
            { products, rawDestinations ->
                SourcesAndDestinations(products, rawDestinations).sources
                    .find { it.id == contractNum }
                    ?.destinations
                    .orEmpty()
            })

    private fun getSourceProducts() = getSchemeSources()
        .map { it.map(SchemeSource::product) }

    private fun getDestinationProducts(contractNum: String) = getSchemeDestinations(contractNum)
        .map { it.map(SchemeDestination::product) }

    /**
     * When there are no source products, ProductsNotEmptyCheck gives false and an empty list is
     * emitted without asking for client info or rates. Otherwise each filtered rate entry becomes
     * one EmptyAccumulation carrying its code, condition URL, name and currency.
     */
    private fun getOpenAccumulationSources(currency: Currency): Single<List<EmptyAccumulation>> =
        getSourceProducts()
            .map(ProductsNotEmptyCheck)
            .flatMap { canOpenAccumulations ->
                if (canOpenAccumulations) {
                    getCurrencyInterestRates(currency)
                } else {
                    Single.just(emptyList())
                }
            }
            .map { interestRates ->
                interestRates.map { ratesForProduct ->
                    EmptyAccumulation(
                        ratesForProduct.productCode,
                        ratesForProduct.conditionUrl,
                        ratesForProduct.productName,
                        ratesForProduct.currency
                    )
                }
            }

    /**
     * The client's residency flag selects which rate list is requested. filterList then keeps only
     * entries whose currency equals the deposit's, so rates in other currencies never become
     * accumulation offers.
     */
    private fun getCurrencyInterestRates(currency: Currency): Single<List<InterestRates>> =
        registrationFeature.getClientInfo()
            .scheduleToIo(scheduler)
            .map(ClientInfo::isResident)
            .flatMap {
                depositDetailsRepository.getInterestRateList(it)
            }
            .filterList { it.currency == currency }

    private object ProductsNotEmptyCheck : Function<List<BankProduct>, Boolean> {
        override fun apply(products: List<BankProduct>) = products.isNotEmpty()
    }
}
