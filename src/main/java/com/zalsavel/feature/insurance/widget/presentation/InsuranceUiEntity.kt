/*
 * Holds the display-ready fields of one insurance item shown by the list view.
 */
package com.zalsavel.feature.insurance.widget.presentation

internal data class InsuranceUiEntity(
    val insuranceCode: String,
    val name: String,
    val iconUrl: String,
    val description: String
)
