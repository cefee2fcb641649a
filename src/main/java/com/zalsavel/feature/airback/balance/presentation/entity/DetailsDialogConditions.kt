/*
 * A data-free row that ends the details dialog, placed after its footer.
 */
package com.zalsavel.feature.airback.balance.presentation.entity

internal object DetailsDialogConditions : AirBackBalanceDetailsUiEntity()
