/*
 * Builds the display model for an offer confirmation from an available card, a detailed offer and
 * a resource reader. The public mapper picks the amount to show and finds the card's product entry
 * that mentions the offer id. It reads the payment system and commissions from that entry, then
 * formats money, dates and texts into strings. Private helpers turn the card code into a
 * CardCodeType and take commission texts from the card's conditions, falling back to string
 * resources.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation.model

import com.zalsavel.domain.entity.offer.offerRate
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.offer.DetailedOffer
import com.zalsavel.entity.showcase.AvailableCard
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.details.presentation.model.getRate
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.resources.ResourceReader

/**
 * Matches only the exact description strings; any other value, including null, yields null.
 */
private fun String?.toCardCodeType(): CardCodeType? {
    return when (this) {
        CardCodeType.DAYS_120.description -> CardCodeType.DAYS_120
        CardCodeType.OPEN_CARD.description -> CardCodeType.OPEN_CARD
        else -> null
    }
}

/**
 * Renders the amount with the money's own currency char through MoneyUtils.
 */
private fun Money.toMoneyString(): String {
    return MoneyUtils.longMoneyToString(amount, currency.char, true, false)
}

fun uiMapper(card: AvailableCard, offer: DetailedOffer, resourceReader: ResourceReader): OfferVirtualUiEntity {
    val offerSettings = offer.offerSettings
    // Settings override only the amount; the currency always stays the offer's, so a settings
    // amount of 500 keeps the offer currency.
    val money = offerSettings?.let { settings ->
        Money(settings.amount, offer.money.currency)
    } ?: offer.money

    // The card's product entry that refers to this offer
    val availableProductsByOfferId = card.availableProducts.find {
        // Any value in the map counts, so the first entry holding the offer id wins.
        it.containsValue(offer.id)
    }

    val paySystem : String
    val annualCommission : Double
    val issueCommission : Double

    // Without a matching product entry, the payment system defaults to VISA and both commissions
    // to zero.
    if (availableProductsByOfferId == null) {
        paySystem = PaymentSystem.VISA.name
        annualCommission = 0.0
        issueCommission = 0.0
    } else {
        paySystem = availableProductsByOfferId["paySystem"].toString()
        // A missing key or a value not stored as Double falls back to 0.0.
        annualCommission = availableProductsByOfferId["annualCommission"] as? Double? ?: 0.0
        issueCommission = availableProductsByOfferId["cardIssueCommission"] as? Double? ?: 0.0
    }

    // Condition texts from the card take priority over the resource defaults.
    val issueAnnualCommission = card.getCardCommissionMessage("annualCommission", R.string.offer_virtual_dialog_service_text, resourceReader)
    val issueCommissionMessage = card.getCardCommissionMessage("cardIssueCommission", R.string.offer_virtual_confirm_commission, resourceReader)

    val offerMoney = money.toMoneyString()

    // The heading title overrides the card title; a missing heading description becomes an empty
    // string.
    val title = card.infoBlock.heading?.title ?: card.title
    val description =  card.infoBlock.heading?.description ?: ""

    val rate = offer.offerRate

    // Commission amounts are formatted in the chosen money's currency, so an absent commission
    // shows as zero in that currency.
    return OfferVirtualUiEntity(
        rate = resourceReader.getString(R.string.offer_details_rate, rate),
        money = offerMoney,
        title = title,
        subTitle = description,
        cardCodeType = card.code.toCardCodeType(),
        paySystem = paySystem,
        expiredDate = resourceReader.getString(R.string.offer_confirm_expired_date, offer.expirationDate.asStamp()),
        issueAnnualTitle = resourceReader.getString(R.string.offer_virtual_dialog_service_title),
        issueAnnualMessage = issueAnnualCommission,
        issueCommissionTitle = resourceReader.getString(R.string.offer_virtual_dialog_commission_title),
        issueCommissionMessage = issueCommissionMessage,
        annualCommission = Money(annualCommission, money.currency).toMoneyString(),
        cardIssueCommission = Money(issueCommission, money.currency).toMoneyString()
    )
}

/**
 * Returns the description of the first condition whose field code matches; if the conditions, the
 * match, its additional info or its description is null, the resource string is used.
 */
private fun AvailableCard.getCardCommissionMessage(productFieldCode : String, text : Int, resourceReader: ResourceReader): String {
    return infoBlock.conditions?.find {
        it.productFieldCode == productFieldCode
    }?.additionalInfo?.description ?: resourceReader.getString(text)
}
