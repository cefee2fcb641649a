/*
 * A data-free details row shown under the counter, shared as one instance.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

internal object DetailsAirBackUiEntity : AirBackBalanceUiEntity()
