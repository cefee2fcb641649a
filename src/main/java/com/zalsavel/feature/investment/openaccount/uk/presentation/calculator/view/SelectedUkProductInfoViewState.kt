/*
 * Holds the three texts for one SelectedUkProductInfoView bind; data-class equality compares every
 * field.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator.view

data class SelectedUkProductInfoViewState(
    val amount: CharSequence?,
    val description: CharSequence?,
    val interestRate: String,
)
