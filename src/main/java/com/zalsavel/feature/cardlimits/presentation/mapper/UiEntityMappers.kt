/*
 * Maps card limits between domain and UI entities and applies user edits to period UI entities.
 * Building UI entities works out whether each limit is modifiable, whether it appears enabled, and
 * what amount text it shows. The set* helpers return copies and call one another, so forbidding
 * disables a period, disabling clears its amount, and every change re-formats amountText.
 */
package com.zalsavel.feature.cardlimits.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.cardlimits.domain.entity.CardLimit
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriod
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitPeriodType
import com.zalsavel.feature.cardlimits.domain.entity.CardLimitType
import com.zalsavel.feature.cardlimits.domain.entity.CardLimits
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitPeriodUiEntity
import com.zalsavel.feature.cardlimits.presentation.entity.CardLimitUiEntity
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

fun List<CardLimitUiEntity>.fromUiEntity(): List<CardLimit> {
    return map { it.fromUiEntity() }
}

/**
 * Only domain fields are carried back. Lock state, modifiability, titles and texts are dropped,
 * and a missing period stays null.
 */
fun CardLimitUiEntity.fromUiEntity(): CardLimit {
    return CardLimit(
        type = type,
        name = name,
        isForbidden = isForbidden,
        dayPeriod = dayPeriod?.fromUiEntity(),
        monthPeriod = monthPeriod?.fromUiEntity()
    )
}

fun CardLimitPeriodUiEntity.fromUiEntity(): CardLimitPeriod {
    return CardLimitPeriod(
        amount = amount,
        spentAmount = spentAmount,
        maxAmount = maxAmount,
        currency = currency,
        isEnabled = isEnabled,
    )
}

fun CardLimitPeriodUiEntity.setEnabled(
    isEnabled: Boolean,
    resourceReader: ResourceReader
): CardLimitPeriodUiEntity {
    // Enabling keeps the current amount, while disabling passes null, so a disabled result carries
    // neither an amount nor its text.
    return copy(isEnabled = isEnabled)
        .setAmount(if (isEnabled) amount else null, resourceReader)
}

fun CardLimitPeriodUiEntity.setForbidden(
    isForbidden: Boolean,
    resourceReader: ResourceReader
): CardLimitPeriodUiEntity {
    // A period stays enabled only if it was enabled and is not now forbidden. Un-forbidding does
    // not re-enable it.
    return copy(isForbidden = isForbidden).setEnabled(isEnabled && !isForbidden, resourceReader)
}

fun CardLimitPeriodUiEntity.setAmount(
    amount: Long?,
    resourceReader: ResourceReader
): CardLimitPeriodUiEntity {
    // Flipping amountChangedFlag makes each call return a copy unequal to the previous one, even
    // when the amount is unchanged.
    return copy(
        amountChangedFlag = !amountChangedFlag,
        amount = amount,
        amountText = amount.formatAmountText(isLocked, currency, resourceReader)
    )
}

fun CardLimits.toUiEntity(resourceReader: ResourceReader): List<CardLimitUiEntity> {
    // True when there is no all-operations limit or it is not forbidden. For example, a forbidden
    // all-operations limit makes the retail and cash limits unmodifiable while it stays modifiable
    // itself.
    val allLimitsModifiable =  limits
        .firstOrNull { it.type == CardLimitType.ALL_OPERATIONS }
        ?.isForbidden != true

    return limits.map {
        val isModifiable = allLimitsModifiable || it.type == CardLimitType.ALL_OPERATIONS

        it.toUiEntity(isLocked, isModifiable, resourceReader)
    }
}


fun CardLimit.toUiEntity(
    isLocked: Boolean,
    isModifiable: Boolean,
    resourceReader: ResourceReader
): CardLimitUiEntity {
    val isEnabled = dayPeriod?.isEnabled == true || monthPeriod?.isEnabled == true

    // The fifth flag is true when the card is locked, the limit is forbidden or either period is
    // enabled.
    return CardLimitUiEntity(
        type,
        name,
        isForbidden,
        isLocked,
        isLocked || isForbidden || isEnabled,
        isModifiable,
        dayPeriod?.toUiEntity(
            isLocked,
            isForbidden,
            isModifiable,
            CardLimitPeriodType.DAY,
            resourceReader
        ),
        monthPeriod?.toUiEntity(
            isLocked,
            isForbidden,
            isModifiable,
            CardLimitPeriodType.MONTH,
            resourceReader
        ),
        type.getTitle(resourceReader)
    )
}

fun CardLimitPeriod.toUiEntity(
    isLocked: Boolean,
    isForbidden: Boolean,
    isModifiable: Boolean,
    type: CardLimitPeriodType,
    resourceReader: ResourceReader
): CardLimitPeriodUiEntity {
    // An enabled period without a positive amount is shown as disabled and without an amount
    val isEditable = !isEnabled || (amount != null && amount != 0L)

    // A disabled, allowed period keeps its stored amount: disabled with 300 still shows 300, but
    // it is passed as not enabled.
    val amountToDisplay = amount.takeIf { !isForbidden && isEditable }

    return CardLimitPeriodUiEntity(
        type,
        type.getTitle(resourceReader),
        amountToDisplay.formatAmountText(isLocked, currency, resourceReader),
        amountToDisplay,
        spentAmount,
        maxAmount,
        currency,
        isLocked,
        isEnabled && isEditable,
        isForbidden,
        isModifiable,
        null
    )
}

private fun Long?.formatAmountText(
    isLocked: Boolean,
    currency: Money.Currency,
    resourceReader: ResourceReader
): String {
    // The amount is multiplied by 100 before Money is built, then formatted without cents, so 500
    // becomes Money(50000, currency).
    val amountText = this?.let { Money(100 * it, currency) }?.format(withCents = false)
    // With no amount, a locked card shows the no-limits text and an unlocked one shows an empty
    // string.
    if (isLocked) return amountText ?: resourceReader.getString(R.string.card_limits_no_limits)
    return amountText.orEmpty()
}

/**
 * Because the when is an expression, a new CardLimitType constant won't compile until it gets a
 * title here.
 */
private fun CardLimitType.getTitle(resourceReader: ResourceReader): String = when (this) {
    CardLimitType.RETAIL -> resourceReader.getString(R.string.card_limits_forbid_retail_title)
    CardLimitType.CASH_WITHDRAWAL -> resourceReader.getString(R.string.card_limits_forbid_cash_title)
    CardLimitType.ALL_OPERATIONS -> resourceReader.getString(R.string.card_limits_forbid_all_operations_title)
}

private fun CardLimitPeriodType.getTitle(resourceReader: ResourceReader): String = when (this) {
    CardLimitPeriodType.DAY -> resourceReader.getString(R.string.card_limits_day_period_title)
    CardLimitPeriodType.MONTH -> resourceReader.getString(R.string.card_limits_month_period_title)
}
