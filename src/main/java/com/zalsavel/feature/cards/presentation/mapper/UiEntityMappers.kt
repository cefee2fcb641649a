/*
 * Turns card domain models and delivery info into UI entities for the cards list. Card.toUiEntity
 * builds a CardItemUiEntity from the card's fields and from private helpers. buildDescription
 * picks a status or bonus text and pairs it with a color from getDescriptionColorRes, getAction
 * picks a quick action gated by feature toggles, and getStyle picks the visual state.
 * CardDeliveryInfo.toUiEntity builds a delivery banner whose title and info switch between
 * single-card and multi-card wording. All user-facing text is read through the passed
 * ResourceReader.
 */
package com.zalsavel.feature.cards.presentation.mapper

import androidx.annotation.ColorRes
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.feature.cards.R
import com.zalsavel.feature.cards.presentation.entity.CardDeliveryInfoUiEntity
import com.zalsavel.feature.cards.presentation.entity.CardDeliveryUiEntity
import com.zalsavel.feature.cards.presentation.entity.CardItemUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.formatAsDayRussianMonth
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.productoffer.ProductOfferSuggestionViewState
import com.redmadrobot.flipper.flipperPointIsEnabled

/**
 * Arguments are positional, so their order must match the CardItemUiEntity constructor. The
 * currency label falls back to the currency name when the currency has no symbol char, and the
 * tariff name is passed only for credit cards.
 */
fun Card.toUiEntity(
    resourceReader: ResourceReader,
    features: Features
) = CardItemUiEntity(
    bankProductId,
    title,
    currency.char?.toString() ?: currency.name,
    cardNumberPart,
    buildDescription(resourceReader),
    tariff.name.takeIf { this is CreditCard },
    cardImageUrl,
    paymentSystem.bigIconRes,
    MoneyUtils.buildStringMoneyDecorated(balance, currency.char?.toString() ?: currency.name),
    this is CreditCard,
    currency == Currency.RUR,
    getAction(features),
    getStyle(),
    isAmountVisible,
    isHidden,
    isVirtual,
    restrictions.isPrivacyAllowed(),
    Money(balance, currency.name),
    offer?.let { ProductOfferSuggestionViewState(title = it.title, subtitle = it.subtitle) },
    tariff
)

fun CardDeliveryInfo.toUiEntity(
    resourceReader: ResourceReader
): CardDeliveryInfoUiEntity {

    // An empty deliveries list gives a null delivery, and so a CardDeliveryInfoUiEntity with no
    // delivery at all.
    val delivery = deliveries.firstOrNull()

    return CardDeliveryInfoUiEntity(
        delivery = delivery?.let {
            CardDeliveryUiEntity(
                title = if (deliveries.size >= 2) {
                    title ?: resourceReader.getString(R.string.cards_delivery_default_message)
                } else {
                    resourceReader.getString(
                        R.string.cards_delivery_single_card_title,
                        String.format("%s %s", it.productName, Money.Currency.fromCode(it.currency).char)
                    )
                },
                info = if (deliveries.size >= 2) {
                    // The info starts with the first delivery's product name and currency char,
                    // then appends each remaining delivery as ", name char" in list order. For
                    // three deliveries A, B, C this gives "A x, B y, C z". List.minus removes only
                    // the first element equal to delivery, so an equal duplicate later in the list
                    // still appears.
                    var message = String.format("%s %s", it.productName, Money.Currency.fromCode(it.currency).char)

                    deliveries.minus(delivery).forEach { deliveryItem ->
                        message += String.format(
                            ", %s %s",
                            deliveryItem.productName,
                            Money.Currency.fromCode(deliveryItem.currency).char
                        )
                    }

                    message
                } else {
                    resourceReader.getString(
                        R.string.cards_delivery_single_card_info,
                        it.deliveryDate.formatAsDayRussianMonth(),
                        it.startTimeSlot,
                        it.endTimeSlot
                    )
                },
                singleItemId = deliveries.firstOrNull()?.id?.takeIf { deliveries.size == 1 }
            )
        }
    )
}

/**
 * Compares the raw balance against a per-currency threshold. A RUR balance of 999 counts as low
 * and 1000 does not. Any currency other than the three listed is never low.
 */
private fun Card.isLowBalance(): Boolean = when (currency) {
    Currency.RUR -> balance < 1000
    Currency.EUR -> balance < 500
    Currency.USD -> balance < 500
    else -> false
}

private fun Card.getAction(featureToggleState: Features) : CardItemUiEntity.Action? {
    val isBlockedByUser = isBlockedByUser
    val isBlockedAllowed = restrictions.isBlockOrUnblockAllowed()
    val isAuth3DSEnabled = featureToggleState.cardActivationFeature.flipperPointIsEnabled()
    val is3DSVirtualEnabled = featureToggleState.virtualCardActivationFeature.flipperPointIsEnabled()

    // Branch order decides the result. Migrated or bank-blocked cards get no action before the
    // user block is checked, and activation is checked before balance. An inactive card therefore
    // gets Activate or null, never Refill. An active RUR card with balance 500 gets Refill, and
    // with 5000 gets PayFromCard.
    return when {
        isMigrated || isBlockedByBank -> null

        isBlockedByUser && isBlockedAllowed -> CardItemUiEntity.Action.Unblock

        isBlockedByUser && !isBlockedAllowed -> null

        // Virtual cards are decided only by their own toggle and never reach the general
        // activation toggle below.
        !isActivated && isVirtual && is3DSVirtualEnabled -> CardItemUiEntity.Action.Activate
        !isActivated && isVirtual && !is3DSVirtualEnabled -> null

        !isActivated && isAuth3DSEnabled -> CardItemUiEntity.Action.Activate
        !isActivated && !isAuth3DSEnabled -> null

        isLowBalance() -> CardItemUiEntity.Action.Refill

        currency is Currency.RUR -> CardItemUiEntity.Action.PayFromCard

        else -> null
    }
}

@ColorRes
private fun Card.getDescriptionColorRes(): Int {
    // The branch order mirrors buildDescription, so the color matches the text chosen there. Both
    // the migrated case and the fallback give black.
    return when {
        isBlockedByBank -> R.color.black
        this is CreditCard && hasOverduePayment -> R.color.red
        brandInfo is BrandInfo.SmartCardInfo -> R.color.dark_gray
        brandInfo is BrandInfo.AirMilesInfo -> R.color.dark_gray
        else -> when {
            isMigrated -> R.color.black
            else -> R.color.black
        }
    }
}

private fun Card.buildDescription(resourceReader: ResourceReader): CardItemUiEntity.Description? {
    // Priority runs from bank block, to overdue credit payment, to smart-card cashback, to air
    // miles, to the migration notice. Any other card gets no description.
    val cashbackText = when {
        isBlockedByBank -> resourceReader.getString(R.string.cards_card_blocked_by_bank)
        this is CreditCard && hasOverduePayment -> resourceReader.getString(R.string.cards_overdue_payment)
        brandInfo is BrandInfo.SmartCardInfo ->
            (brandInfo as BrandInfo.SmartCardInfo).getCashbackDescription(resourceReader, currency.char)
        brandInfo is BrandInfo.AirMilesInfo ->
            (brandInfo as BrandInfo.AirMilesInfo).getAirMilesDescription(resourceReader)
        else -> when {
            isMigrated -> resourceReader.getString(
                if (isBusinessMigration) {
                    R.string.cards_refill_by_requisites
                } else {
                    R.string.cards_statement_only
                }
            )
            else -> null
        }
    }

    // A null text means no description at all. hasLink is true only for bank-blocked cards.
    return cashbackText?.let {
        CardItemUiEntity.Description(
            text = it,
            textColorRes = getDescriptionColorRes(),
            hasLink = isBlockedByBank
        )
    }
}

private fun BrandInfo.SmartCardInfo.getCashbackDescription(resourceReader: ResourceReader, currencySign: Char?) : String {
    // A zero cashback shows a no-purchases message instead of a formatted zero amount.
    return if (currentCashback == 0L) {
        resourceReader.getString(R.string.cards_cashback_no_purchases)
    } else {
        MoneyUtils.longMoneyToString(
            currentCashback,
            currencySign,
            true
        ).let { resourceReader.getString(R.string.cards_cashback_for_purchases, it) }
    }
}

private fun BrandInfo.AirMilesInfo.getAirMilesDescription(resourceReader: ResourceReader) : String {
    // The air-miles total is formatted without a currency sign.
    return MoneyUtils.longMoneyToString(
        totalValue,
        null,
        true
    ).let { resourceReader.getString(R.string.cards_air_miles_available, it) }
}

private fun Card.getStyle(): CardItemUiEntity.Style {
    // Migration takes precedence over blocking, and blocking takes precedence over activation
    // state.
    return when {
        isMigrated -> CardItemUiEntity.Style.Migrated(isBusinessMigration)
        isBlockedByUser || isBlockedByBank -> CardItemUiEntity.Style.Blocked
        isActivated -> CardItemUiEntity.Style.Standard
        else -> CardItemUiEntity.Style.Deactivated
    }
}
