/*
 * Groups what the metal accounts widget renders: an LcenState with no payload (Unit), the mapped
 * account rows, and the products header state.
 */
package com.zalsavel.feature.metalaccounts.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.metalaccounts.presentation.entity.MetalAccountUiEntity
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

internal data class MetalAccountsWidgetState(

    val lcenState: LcenState<Unit>,

    val metalAccounts: List<MetalAccountUiEntity>,

    val header: ProductsHeaderViewState

)
