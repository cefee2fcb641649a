/*
 * Builds the list of metals offered to the client, each paired with its current exchange rate.
 * invoke first reads client info to learn residency and asks the repository for the metal details
 * of that residency. It zips those details with the full exchange rate list, and
 * matchWithExchangeRates joins the two by currency code. The joined list is emitted as LcenState
 * events through scheduleIoToUi.
 */
package com.zalsavel.feature.openmetalaccounts.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.exchangerate.ExchangeRate
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.metal.MetalDetails
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.exchangerates.domain.GetExchangeRatesInteractor
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalDetailsRepository
import com.zalsavel.feature.openmetalaccounts.domain.data.MetalDetailsWithRate
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Interactor for getting list of available metals and related data
 */
class GetMetalsDetailInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val registrationFeature: RegistrationFeature,
    private val metalDetailsRepository: MetalDetailsRepository,
    private val exchangeRatesInteractor: GetExchangeRatesInteractor
) {

    operator fun invoke(): Observable<LcenState<List<MetalDetailsWithRate>>> {

        // The details request is chained after client info because its isResident flag selects
        // which metal details list the repository returns.
        val getMetalDetails = registrationFeature.getClientInfo()
            .flatMap { clientInfo ->
                metalDetailsRepository.getMetalDetailsList(clientInfo.isResident)
            }

        // The zip needs both the details and the rates to succeed; if either source errors, the
        // combined Single errors and no partial list is built. The rates request does not depend
        // on client info.
        val metalDetailsWithRates = Single.zip(getMetalDetails,
                                               exchangeRatesInteractor.invoke(),
                                               BiFunction<List<MetalDetails>, List<ExchangeRate>, List<MetalDetailsWithRate>>
                                               { metalDetails, exchangeRates ->
                                                   metalDetails.matchWithExchangeRates(exchangeRates)
                                               })


        // Wrapping happens after the join, so an error from either source or from the join
        // surfaces as an LcenState event.
        return metalDetailsWithRates
            .toLcenEventObservable()
            .scheduleIoToUi(scheduler)
    }

    /**
     * The result keeps the order of the metal details, and any metal with no matching rate is
     * dropped. For example, details for three metals with rates for only two of them give a list
     * of two.
     */
    private fun List<MetalDetails>.matchWithExchangeRates(exchangeRates: List<ExchangeRate>): List<MetalDetailsWithRate> {
        // Rates are keyed by the code of their output currency, which is matched against each
        // metal's currencyCode.
        val ratesByCurrency: MutableMap<String, ExchangeRate> = linkedMapOf()
        exchangeRates.forEach {
            // If two rates share an output currency code, the later one in the list overwrites the
            // earlier, so only the last is used.
            ratesByCurrency[it.outputCurrency.code] = it
        }

        return mapNotNull { metalDetails ->
            val rateOrNull = ratesByCurrency[metalDetails.currencyCode]
            // Fields come from two places: descriptive and payment fields come from the metal
            // details, and currencies and rates come from the matched rate. The output currency
            // must be a Money.Currency.Metal; otherwise the cast throws inside the zip function
            // and the Single errors.
            rateOrNull?.let { rate ->
                MetalDetailsWithRate(
                    code = metalDetails.code,
                    description = metalDetails.description,
                    disclaimer = metalDetails.disclaimer,
                    marketSlogan = metalDetails.marketSlogan,
                    name = metalDetails.name,
                    isResident = metalDetails.isResident,
                    inputCurrency = rate.inputCurrency,
                    outputCurrency = rate.outputCurrency as Money.Currency.Metal,
                    saleRate = rate.saleRate,
                    buyRate = rate.buyRate,
                    cbRate = rate.cbRate,
                    minPayment = metalDetails.minPayment,
                    paymentDescription = metalDetails.paymentDescription
                )
            }
        }
    }
}
