/*
 * A balance list item for the empty case, with a title, a description and an image that is shown
 * by default.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

data class BalanceNoContentUiEntity(
    val title: String,
    val description: String,
    val showImage: Boolean = true
) : AirBackBalanceUiEntity()
