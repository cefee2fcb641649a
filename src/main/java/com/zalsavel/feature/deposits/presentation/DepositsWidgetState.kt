/*
 * Bundles what the deposits widget renders: an LcenState with a Unit payload, so only the status
 * matters, plus the deposit rows and the header state.
 */
package com.zalsavel.feature.deposits.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.deposits.presentation.entity.DepositUiEntity
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

data class DepositsWidgetState(
    val lcenState: LcenState<Unit>,
    val deposits: List<DepositUiEntity>,
    val header: ProductsHeaderViewState
)
