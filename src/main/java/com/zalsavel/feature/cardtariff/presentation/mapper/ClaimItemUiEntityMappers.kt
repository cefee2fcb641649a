/*
 * Builds the claim rows for free-service conditions: the entry mapper picks a layout by claim
 * kind, and each condition row gets progress bar values, a bar design, a condition text and a
 * values text. A single-condition claim puts the month name inside its condition text. A
 * two-condition claim puts the month in a shared header and keeps each condition text bare.
 * Completed claims need only the month name and no currency.
 */
package com.zalsavel.feature.cardtariff.presentation.mapper

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.R
import com.zalsavel.feature.cardtariff.presentation.entity.ClaimItemUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.FreeServiceClaimProgressDesignUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.FreeServiceClaimUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.FreeServiceConditionUiEntity
import com.zalsavel.library.money.format
import com.zalsavel.library.resources.ResourceReader

/**
 * The when has no else branch, so it compiles only because its three cases cover every
 * FreeServiceClaimUiEntity subtype.
 */
internal fun FreeServiceClaimUiEntity.toClaimUiEntity(
    resourceReader: ResourceReader,
    nextMonthName: String,
    currency: Money.Currency,
): ClaimItemUiEntity = when (this) {
    is FreeServiceClaimUiEntity.CompletedClaim -> toCompletedItem(
        this, resourceReader, nextMonthName
    )
    is FreeServiceClaimUiEntity.SingleConditionClaim -> toSingleItem(
        this, resourceReader, nextMonthName, currency
    )
    is FreeServiceClaimUiEntity.TwoConditionClaim -> toDoubleItem(
        this, resourceReader, nextMonthName, currency
    )
}

private fun toConditionItem(
    entity: FreeServiceConditionUiEntity,
    resourceReader: ResourceReader,
    nextMonthName: String,
    currency: Money.Currency,
    isSingleCondition: Boolean,
): ClaimItemUiEntity.Single =
    ClaimItemUiEntity.Single(
        progressMaxValue = entity.targetValue.toFloat(),
        progressCurrentValue = entity.currentValue.toFloat(),
        progressDesign = if (isCompleted(entity)) {
            // Reaching the target exactly already counts, so current 5000 with target 5000 gives
            // the Completed design.
            FreeServiceClaimProgressDesignUiEntity.Completed
        } else {
            FreeServiceClaimProgressDesignUiEntity.Uncompleted
        },
        copyright = getConditionDescription(
            entity, resourceReader, nextMonthName, currency, isSingleCondition
        ),
        description = getValuesDescription(entity, resourceReader, currency)
    )

/**
 * Passes true so the month name ends up inside the condition text, since this layout has no
 * header.
 */
private fun toSingleItem(
    claim: FreeServiceClaimUiEntity.SingleConditionClaim,
    resourceReader: ResourceReader,
    nextMonthName: String,
    currency: Money.Currency,
): ClaimItemUiEntity.Single = toConditionItem(
    claim.condition, resourceReader, nextMonthName, currency, true
)

/**
 * Both conditions pass false because the month name already sits in monthHeader.
 */
private fun toDoubleItem(
    claim: FreeServiceClaimUiEntity.TwoConditionClaim,
    resourceReader: ResourceReader,
    nextMonthName: String,
    currency: Money.Currency,
): ClaimItemUiEntity.Double = ClaimItemUiEntity.Double(
    monthHeader = resourceReader.getString(
        R.string.card_tariff_free_service_claims_title, nextMonthName
    ),
    firstClaim = toConditionItem(
        claim.first, resourceReader, nextMonthName, currency, false
    ),
    secondClaim = toConditionItem(
        claim.second, resourceReader, nextMonthName, currency, false
    ),
)

/**
 * Both texts are filled with the same month name.
 */
private fun toCompletedItem(
    claim: FreeServiceClaimUiEntity.CompletedClaim,
    resourceReader: ResourceReader,
    nextMonthName: String,
): ClaimItemUiEntity.Completed = ClaimItemUiEntity.Completed(
    freeServiceDescription = resourceReader.getString(
        R.string.card_tariff_free_service_claims_completed_free, nextMonthName
    ),
    freeWithdrawalDescription = resourceReader.getString(
        R.string.card_tariff_free_service_claims_completed_withdrawal, nextMonthName
    ),
)

/**
 * Shared by the bar design and the values text, so the two always agree on whether a condition is
 * met.
 */
private fun isCompleted(entity: FreeServiceConditionUiEntity): Boolean =
    entity.currentValue >= entity.targetValue

private fun getValuesDescription(
    entity: FreeServiceConditionUiEntity,
    resourceReader: ResourceReader,
    currency: Money.Currency,
): String {
    // Here current holds the formatted target and total holds the formatted current value.
    val current = Money(entity.targetValue, currency).format()
    val total = Money(entity.currentValue, currency).format()
    // A met condition shows only the formatted target amount.
    return if (isCompleted(entity)) {
        current
    } else {
        // The resource gets the current value first and the target second, so current 3000 with
        // target 5000 passes the formatted 3000, then the formatted 5000.
        resourceReader.getString(
            R.string.card_tariff_free_service_claims_values_out_of, total, current
        )
    }
}

private fun getConditionDescription(
    entity: FreeServiceConditionUiEntity,
    resourceReader: ResourceReader,
    nextMonthName: String,
    currency: Money.Currency,
    isSingleCondition: Boolean,
): String {
    val condition = resourceReader.getString(
        entity.copyrightRes, Money(entity.targetValue, currency).format()
    )
    return if (isSingleCondition) {
        // Wraps the condition text with the month name first and the condition text second.
        resourceReader.getString(
            R.string.card_tariff_free_service_single_claim_title,
            nextMonthName,
            condition,
        )
    } else {
        condition
    }
}
