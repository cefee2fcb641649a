/*
 * Converts each deeplink type held in DeeplinkStorage into a navigation route and exposes the
 * results as a stream. SaveDeeplinkInteractor and SaveLocalDeeplinkInteractor put types into that
 * same storage. invoke maps every value that storage.observe() emits through mapDeeplink, which
 * hands the nested map and showcase families to their own helpers. The scheduleIoToUi step, given
 * the injected ThreadScheduler, is applied after the mapping.
 */
package com.zalsavel.feature.deeplink.domain

import com.zalsavel.domain.entity.deeplink.DeeplinkRoute
import com.zalsavel.domain.entity.deeplink.DeeplinkType
import com.zalsavel.feature.deeplink.data.DeeplinkStorage
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import io.reactivex.Observable
import javax.inject.Inject

class HandleDeeplinkLiveInteractor @Inject constructor(
    private val storage: DeeplinkStorage,
    private val scheduler: ThreadScheduler,
) {

    /**
     * Each storage emission becomes exactly one route. The map step adds no filtering and no error
     * of its own. The out projection lets callers receive any DeeplinkRoute subtype.
     */
    operator fun invoke(): Observable<out DeeplinkRoute> =
        storage.observe()
            .map { type -> mapDeeplink(type) }
            .scheduleIoToUi(scheduler)

    /**
     * The when is an expression with no else branch, so it must cover every DeeplinkType subtype,
     * and a new subtype fails to compile until it gets a route here. Payload fields are copied
     * straight across. For example, OpenQrCode's url, which is the whole original URI string,
     * becomes the PaymentScheme argument.
     */
    private fun mapDeeplink(type: DeeplinkType): DeeplinkRoute =
        when (type) {
            is DeeplinkType.OpenMap -> mapOpenMap(type)
            is DeeplinkType.OpenQrCode -> DeeplinkRoute.PaymentScheme(type.url)
            is DeeplinkType.OpenInternalTransfer -> DeeplinkRoute.InternalTransfer
            is DeeplinkType.OpenLoyalty -> DeeplinkRoute.Loyalty
            is DeeplinkType.OpenSpendBonuses -> DeeplinkRoute.SpendBonuses
            is DeeplinkType.OpenLoyaltySelection -> DeeplinkRoute.LoyaltySelection
            is DeeplinkType.OpenLoyaltyHistory -> DeeplinkRoute.LoyaltyHistory
            is DeeplinkType.OpenPartners -> DeeplinkRoute.Partners
            is DeeplinkType.OpenShowcase -> mapOpenShowcase(type)
            is DeeplinkType.OpenAvailableDocuments -> DeeplinkRoute.AvailableDocuments
            is DeeplinkType.OpenCardRequisites -> DeeplinkRoute.CardRequisites
            is DeeplinkType.OpenCardTariff -> DeeplinkRoute.CardTariff
            is DeeplinkType.OpenCardReissue -> DeeplinkRoute.CardReissue
            is DeeplinkType.OpenCreditOffer -> DeeplinkRoute.CreditOffer(type.offerId)
            is DeeplinkType.OpenCreditCard120Days -> DeeplinkRoute.CreditCard120Days(type.utmUrlPart)
            is DeeplinkType.OpenCreditCash -> DeeplinkRoute.CreditCash(type.utmUrlPart)
            is DeeplinkType.OpenRubblesStory -> DeeplinkRoute.RubblesStory(type.id, type.url)
            is DeeplinkType.OpenBrowser -> DeeplinkRoute.Browser(type.url)
            is DeeplinkType.OpenChangeBackground -> DeeplinkRoute.ChangeBackground
            is DeeplinkType.OpenRefillInvestment -> with(type) {
                // The arguments are positional, so their order must match the OpenRefillInvestment
                // constructor: id, partner code, sub-product code, amount, currency code.
                DeeplinkRoute.OpenRefillInvestment(investmentId, partnerCode, subProductCode, amount, currencyCode)
            }
            is DeeplinkType.InvestmentShowcase -> DeeplinkRoute.InvestmentShowcase
            is DeeplinkType.UkPifShowcase -> DeeplinkRoute.UkPifShowcase(type.id)
            is DeeplinkType.UkStrategyShowcase -> DeeplinkRoute.UkStrategyShowcase(type.id)
            is DeeplinkType.BrokerShowcase -> DeeplinkRoute.BrokerShowcase
            is DeeplinkType.DepositShowcase -> DeeplinkRoute.DepositShowcase
            is DeeplinkType.AccumulationShowcase -> DeeplinkRoute.AccumulationShowcase
            is DeeplinkType.OpenContracts -> DeeplinkRoute.Contracts
            is DeeplinkType.OpenMetals -> DeeplinkRoute.OpenMetals
            is DeeplinkType.OpenCardMakeSalary -> DeeplinkRoute.OpenCardMakeSalary
        }

    /**
     * Enrollment keeps the id taken from the second path segment of a map link. A link with only
     * the map segment yields NoSpecialOptions.
     */
    private fun mapOpenMap(map: DeeplinkType.OpenMap): DeeplinkRoute.Map =
        when (map) {
            is DeeplinkType.OpenMap.NoSpecialOptions -> DeeplinkRoute.Map.NoSpecialOptions
            is DeeplinkType.OpenMap.Enrollment -> DeeplinkRoute.Map.Enrollment(map.enrollmentId)
        }

    /**
     * The three OpenShowcase values are matched by equality rather than by type, one to one. For
     * example, the cards path ends up as Showcase.NoCard.
     */
    private fun mapOpenShowcase(map: DeeplinkType.OpenShowcase): DeeplinkRoute.Showcase =
        when (map) {
            DeeplinkType.OpenShowcase.NoCard -> DeeplinkRoute.Showcase.NoCard
            DeeplinkType.OpenShowcase.Physical -> DeeplinkRoute.Showcase.Physical
            DeeplinkType.OpenShowcase.Virtual -> DeeplinkRoute.Showcase.Virtual
        }
}
