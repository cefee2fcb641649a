/*
 * Nullable display strings for a condition row: title, value and additional notes.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.view

data class UkConditionItemViewState(
    val titleText: String?,
    val valueText: String?,
    val additionalNotes: String?,
)
