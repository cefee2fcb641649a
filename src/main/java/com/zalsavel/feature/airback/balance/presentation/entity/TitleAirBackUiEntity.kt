/*
 * The section heading row of the balance list, holding title text already read from resources.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

data class TitleAirBackUiEntity(
    val title: String,
) : AirBackBalanceUiEntity()
