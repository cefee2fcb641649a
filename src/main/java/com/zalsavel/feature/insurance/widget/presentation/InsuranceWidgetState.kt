/*
 * Snapshot the widget copies on each change: fetch status, insurances with banners, the one picked
 * to show, and header state.
 */
package com.zalsavel.feature.insurance.widget.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

internal data class InsuranceWidgetState(
    val lcenState: LcenState<Unit>,
    val insurances:List<InsuranceUiEntity>,
    val randomInsurance: InsuranceUiEntity?,
    val header: ProductsHeaderViewState
)
