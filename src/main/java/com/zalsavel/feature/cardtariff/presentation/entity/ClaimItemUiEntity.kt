/*
 * Closed set of claim item shapes for display, so an exhaustive `when` over it must cover every
 * case.
 */
package com.zalsavel.feature.cardtariff.presentation.entity

sealed class ClaimItemUiEntity {
    /**
     * Progress is a current value against a maximum; nothing here keeps one within the other.
     */
    data class Single(val progressMaxValue: Float, val progressCurrentValue: Float, val progressDesign: FreeServiceClaimProgressDesignUiEntity, val copyright: String, val description: String) :
        ClaimItemUiEntity()

    data class Double(val monthHeader: String, val firstClaim: Single, val secondClaim: Single) : ClaimItemUiEntity()

    data class Completed(val freeServiceDescription: String, val freeWithdrawalDescription: String) : ClaimItemUiEntity()
}
