/*
 * Holds one keyed parameter row with its title, detail text and checked state.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff

data class ParamDetails(
    val key: String,
    val title: String,
    val detailsName: String,
    val detailsDescription: String,
    val isChecked: Boolean,
)
