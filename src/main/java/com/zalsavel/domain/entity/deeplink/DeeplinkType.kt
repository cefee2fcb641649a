/*
 * Models every deeplink destination as a closed set of types; singleton objects name destinations
 * with no parameters, while data classes carry the values a destination needs and compare by those
 * values. The nested sealed groups let code match a whole family or one variant of it.
 */
package com.zalsavel.domain.entity.deeplink

/**
 * Because the hierarchy is sealed, a `when` over it can be exhaustive without an else branch, so
 * adding a subclass forces such matches to handle it.
 */
sealed class DeeplinkType {
    data class OpenQrCode(val url: String) : DeeplinkType()
    object OpenInternalTransfer : DeeplinkType()
    /**
     * Matching `is OpenMap` covers both variants below at once.
     */
    sealed class OpenMap : DeeplinkType() {
        object NoSpecialOptions : OpenMap()
        data class Enrollment(val enrollmentId: String) : OpenMap()
    }
    object OpenLoyalty : DeeplinkType()
    object OpenPartners : DeeplinkType()
    sealed class OpenShowcase : DeeplinkType() {
        object NoCard : OpenShowcase()
        object Virtual : OpenShowcase()
        object Physical : OpenShowcase()
    }

    object OpenSpendBonuses : DeeplinkType()

    object OpenLoyaltySelection : DeeplinkType()

    object OpenLoyaltyHistory : DeeplinkType()

    object OpenAvailableDocuments : DeeplinkType()

    object OpenCardRequisites : DeeplinkType()
    object OpenCardTariff : DeeplinkType()
    object OpenCardReissue : DeeplinkType()

    data class OpenCreditOffer(val offerId: String) : DeeplinkType()

    data class OpenCreditCard120Days(val utmUrlPart: String) : DeeplinkType()
    data class OpenCreditCash(val utmUrlPart: String) : DeeplinkType()
    data class OpenRubblesStory(val id: String, val url: String) : DeeplinkType()

    data class OpenBrowser(val url: String) : DeeplinkType()

    object OpenChangeBackground : DeeplinkType()
    /**
     * Every field is nullable, so any subset may be absent and consumers must handle null.
     */
    data class OpenRefillInvestment(
        val investmentId: String?,
        val partnerCode: String?,
        val subProductCode: String?,
        val amount: Long?,
        val currencyCode: String?
    ) : DeeplinkType()

    object InvestmentShowcase : DeeplinkType()
    /**
     * A null id is allowed here.
     */
    data class UkPifShowcase(val id: String?) : DeeplinkType()
    data class UkStrategyShowcase(val id: String?) : DeeplinkType()
    data class BrokerShowcase(val id: String?) : DeeplinkType()
    object DepositShowcase : DeeplinkType()
    object AccumulationShowcase : DeeplinkType()

    object OpenContracts : DeeplinkType()

    object OpenMetals : DeeplinkType()

    object OpenCardMakeSalary : DeeplinkType()
}
