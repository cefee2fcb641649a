/*
 * The details dialog header; date holds the whole formatted subtitle, not a raw date.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

internal data class DetailsDialogHeader(val date: String) : AirBackBalanceDetailsUiEntity()
