/*
 * A data-free details dialog row placed between the rest counter and the conditions.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

internal object DetailsDialogFooter : AirBackBalanceDetailsUiEntity()
