/*
 * Immutable title and HTML description shown by one insurance info row.
 */
package com.zalsavel.feature.offers.insuranceinfo.presentation.list

data class InsuranceInfoUiEntity(
    val title: String,
    val description: String
)
