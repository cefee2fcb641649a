/*
 * Text for the selected-plan card; any field may be null.
 */
package com.zalsavel.uicomponent.feature.accumulation

data class SelectedAccumulationPlanInfoState(
    val amount: CharSequence?,
    val description: CharSequence?,
    val premiumSumDescription: CharSequence?
)
