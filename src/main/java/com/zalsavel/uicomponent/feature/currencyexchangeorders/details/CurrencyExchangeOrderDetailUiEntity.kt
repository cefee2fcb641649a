/*
 * Holds the title and value text shown by one order detail row.
 */
package com.zalsavel.uicomponent.feature.currencyexchangeorders.details

data class CurrencyExchangeOrderDetailUiEntity(
    val title: String,
    val value: String
)
