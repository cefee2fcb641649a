/*
 * Bundles what the accounts widget renders: an LcenState whose Unit argument carries no data, the
 * account rows and the header state.
 */
package com.zalsavel.feature.accountslist.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.accountslist.presentation.entity.AccountUiEntity
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState

data class AccountsWidgetState(
    val lcenState: LcenState<Unit>,
    val accounts: List<AccountUiEntity>,
    val header: ProductsHeaderViewState
)
