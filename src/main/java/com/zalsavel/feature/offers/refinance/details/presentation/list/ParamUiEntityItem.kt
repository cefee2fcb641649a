/*
 * Immutable label and value pair shown by one parameter row.
 */
package com.zalsavel.feature.offers.refinance.details.presentation.list

data class ParamUiEntityItem(
    val name: String,
    val value: String
)
