/*
 * Pairs a service cost with its free-service claims.
 */
package com.zalsavel.feature.cardtariff.presentation.entity

data class CostOfServiceConditionsUiEntity(
    val cost: CostOfServiceUiEntity,
    val freeServiceClaims: List<FreeServiceClaimUiEntity>
)
