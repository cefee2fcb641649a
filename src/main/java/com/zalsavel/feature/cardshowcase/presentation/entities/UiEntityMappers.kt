/*
 * Converts domain promo-card data into UI entities for the card showcase. Mapping runs top-down:
 * uiEntityMapper converts only Content states, each PromoCard maps its payment systems, each
 * payment system maps its tariffs, and each tariff maps its conditions and blocks through the
 * private helpers. Color strings become Android color ints here, so the UI receives ints rather
 * than strings. Initial selections are also set here: the first payment system and, within each
 * one, its first tariff.
 */
package com.zalsavel.feature.cardshowcase.presentation.entities

import android.graphics.Color
import com.zalsavel.domain.entity.card.PaymentSystem
import com.zalsavel.domain.entity.cardshowcase.BulletedItem
import com.zalsavel.domain.entity.cardshowcase.CardCondition
import com.zalsavel.domain.entity.cardshowcase.CardConditions
import com.zalsavel.domain.entity.cardshowcase.CardSubcondition
import com.zalsavel.domain.entity.cardshowcase.Icon
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.domain.entity.cardshowcase.PromoCardBlock
import com.zalsavel.domain.entity.cardshowcase.PromoCardPaymentSystem
import com.zalsavel.domain.entity.cardshowcase.PromoCardTariff
import com.zalsavel.domain.entity.lcen.LcenState

private fun mapBulletedItem(item: BulletedItem) = BulletedItemUiEntity(
    text = item.text,
)

private fun mapCardCondition(condition: CardCondition) = CardConditionUiEntity(
    subconditions = condition.subconditions.map { mapCardSubcondition(it) }
)

private fun mapCardConditions(conditions: CardConditions) = CardConditionsUiEntity(
    title = conditions.title,
    subtitle = conditions.subtitle,
    conditions = conditions.conditions.map { mapCardCondition(it) }
)

private fun mapCardSubcondition(subcondition: CardSubcondition) = CardSubconditionUiEntity(
    title = subcondition.title,
    subtitle = subcondition.subtitle,
)

private fun mapIcon(icon: Icon) = IconUiEntity(
    text = icon.text,
    iconUrl = icon.iconUrl,
    title = icon.title,
)

/**
 * This is an expression with no else branch, so the compiler requires these three branches to
 * cover every PromoCardBlock subtype.
 */
private fun mapPromoCardBlock(block: PromoCardBlock): PromoCardBlockUiEntity = when (block) {
    is PromoCardBlock.Icons -> {
        PromoCardBlockUiEntity.Icons(
            icons = block.icons.map(::mapIcon),
            hasBottomSeparator = block.hasBottomSeparator,
        )
    }

    is PromoCardBlock.BulletedList -> {
        PromoCardBlockUiEntity.BulletedList(
            title = block.title,
            footerTitle = block.footerTitle,
            backgroundColor = block.backgroundColor?.let(Color::parseColor) ?: Color.WHITE,
            textColor = block.textColor?.let(Color::parseColor) ?: Color.BLACK,
            listIconUrl = block.listIconUrl,
            items = block.items.map(::mapBulletedItem),
            hasBottomSeparator = block.hasBottomSeparator,
        )
    }

    is PromoCardBlock.UrlPanel -> {
        PromoCardBlockUiEntity.UrlPanel(
            title = block.title,
        )
    }
}

fun PromoCard.toUiEntity(): PromoCardUiEntity {
    // The list is mapped once and reused, so selectedPaymentSystem is the same object as
    // paymentSystems[0] rather than a separate copy.
    val paymentSystems = paymentSystems.map { paymentSystem -> paymentSystem.toUiEntity() }
    // This requires at least one payment system, because first() throws NoSuchElementException on
    // an empty list.
    return PromoCardUiEntity(
        cardName = cardName,
        title = title,
        paymentSystems = paymentSystems,
        selectedPaymentSystem = paymentSystems.first(),
    )
}

/**
 * Only Content carries a value to convert. None, Loading and Error pass through unchanged, so for
 * example Loading stays Loading.
 */
fun uiEntityMapper(state: LcenState<List<PromoCard>>): LcenState<List<PromoCardUiEntity>> = when (state) {
    is LcenState.Content -> LcenState.Content(state.value.map { card -> card.toUiEntity() })
    is LcenState.None -> state
    is LcenState.Loading -> state
    is LcenState.Error -> state
}

fun PromoCardPaymentSystem.toUiEntity(): PromoCardPaymentSystemUiEntity {
    val tariffs = tariffs.map { tariff -> tariff.toUiEntity() }
    // As with payment systems, selectedTariff is the same object as tariffs[0], and first() needs
    // a non-empty tariff list.
    return PromoCardPaymentSystemUiEntity(
        paymentSystem = paySystem.toUiEntity(),
        tariffs = tariffs,
        selectedTariff = tariffs.first(),
    )
}

/**
 * This is a one-to-one mapping with no else branch, so any new PaymentSystem constant needs a
 * matching branch here before this compiles.
 */
fun PaymentSystem.toUiEntity() = when (this) {
    PaymentSystem.VISA -> PaymentSystemUiEntity.VISA
    PaymentSystem.MASTERCARD -> PaymentSystemUiEntity.MASTERCARD
    PaymentSystem.MAESTRO -> PaymentSystemUiEntity.MAESTRO
    PaymentSystem.MIR -> PaymentSystemUiEntity.MIR
    PaymentSystem.NONE -> PaymentSystemUiEntity.NONE
}

/**
 * Unlike block colors, tariff backgroundColor and textColor have no fallback; each string is
 * passed straight to Color.parseColor, so each tariff must supply parseable colors. A missing
 * cardConditions stays null.
 */
fun PromoCardTariff.toUiEntity() = PromoCardTariffUiEntity(
    code = code,
    title = title,
    subtitle = subtitle,
    tariffText = tariffText,
    cardConditions = cardConditions?.let(::mapCardConditions),
    cardImageUrl = cardImageUrl,
    backgroundImageUrl = backgroundImageUrl,
    backgroundColor = backgroundColor.let(Color::parseColor),
    textColor = textColor.let(Color::parseColor),
    infoUrl = infoUrl,
    blocks = blocks.map(::mapPromoCardBlock),
)
