/*
 * Maps domain cost-of-service conditions and free-service claims into presentation entities. The
 * conditions mapper hands the cost to the cost mapper and maps each claim, and each claim maps its
 * conditions, telling them whether they stand alone. Cost kinds are matched by equality against
 * values built with CostOfService factory calls, not by type checks.
 */
package com.zalsavel.feature.cardtariff.presentation.mapper

import com.zalsavel.feature.card.domain.entity.CostOfServiceConditions
import com.zalsavel.feature.cardtariff.presentation.entity.CostOfServiceConditionsUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.CostOfServiceUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.FreeServiceClaimUiEntity
import com.zalsavel.feature.cardtariff.presentation.entity.FreeServiceConditionUiEntity
import com.zalsavel.legacy.model.app.bankproduct.card.CostOfService
import com.zalsavel.legacy.model.app.bankproduct.card.free_claims.Claim
import com.zalsavel.legacy.model.app.bankproduct.card.free_claims.Condition

/**
 * Claims keep their order; an empty claims list gives an empty list.
 */
internal fun CostOfServiceConditions.toUiEntity(): CostOfServiceConditionsUiEntity =
    CostOfServiceConditionsUiEntity(
        cost = cost.toUiEntity(),
        freeServiceClaims = claims.map { it.toUiEntity() },
    )

/**
 * Each branch builds a value and compares it with this through equals. The once, monthly and
 * yearly branches build their value from this object's own costAmount, so they match only when the
 * kind and the amount both match. Anything unmatched throws IllegalStateException through error.
 */
internal fun CostOfService.toUiEntity(): CostOfServiceUiEntity = when (this) {
    CostOfService.free() -> CostOfServiceUiEntity.Free()

    CostOfService.payed() -> CostOfServiceUiEntity.Payed()

    CostOfService.once(costAmount) -> CostOfServiceUiEntity.Once(costAmount)

    CostOfService.monthly(costAmount) -> CostOfServiceUiEntity.Monthly(costAmount)

    CostOfService.yearly(costAmount) -> CostOfServiceUiEntity.Yearly(costAmount)

    else -> error("cost of service $this cannot be handled")
}

/**
 * A single condition is flagged as standing alone and both conditions of a two-condition claim are
 * not, while a completed claim maps to an entity that carries no data.
 */
internal fun Claim.toUiEntity(): FreeServiceClaimUiEntity = when (this) {
    is Claim.SingleConditionClaim -> FreeServiceClaimUiEntity.SingleConditionClaim(
        condition.toUiEntity(isSingleCondition = true)
    )

    is Claim.TwoConditionClaim -> FreeServiceClaimUiEntity.TwoConditionClaim(
        first = first.toUiEntity(isSingleCondition = false),
        second = second.toUiEntity(isSingleCondition = false),
    )

    is Claim.CompletedClaim -> FreeServiceClaimUiEntity.CompletedClaim
}

/**
 * Only MakingPurchases keeps the isSingleCondition flag; every other kind copies just targetValue
 * and currentValue.
 */
internal fun Condition.toUiEntity(isSingleCondition: Boolean): FreeServiceConditionUiEntity =
    when (this) {
        is Condition.AverageRest -> FreeServiceConditionUiEntity.AverageRest(
            targetValue = targetValue,
            currentValue = currentValue,
        )

        is Condition.SumAverageRest -> FreeServiceConditionUiEntity.SumAverageRest(
            targetValue = targetValue,
            currentValue = currentValue,
        )

        is Condition.Purchases.MakingPurchases -> {
            FreeServiceConditionUiEntity.Purchases.MakingPurchases(
                targetValue = targetValue,
                currentValue = currentValue,
                isSingleCondition = isSingleCondition,
            )
        }

        is Condition.Purchases.AnyPurchase -> {
            FreeServiceConditionUiEntity.Purchases.AnyPurchase(
                targetValue = targetValue,
                currentValue = currentValue,
            )
        }

        is Condition.Refill -> FreeServiceConditionUiEntity.Refill(
            targetValue = targetValue,
            currentValue = currentValue,
        )
    }
