/*
 * Holds the load state of each catalog on the showcase screen, with one slice per product family.
 * A null value means that slice has not been set yet.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.showcase.presentation.view.ShowCaseProductViewState

data class InvestmentShowCaseViewState(
    val ukProductCatalogsState: LcenState<ShowCaseProductViewState>?,
    val brokerProductCatalogsState: LcenState<ShowCaseProductViewState>?,
    val fundProductCatalogsState: LcenState<ShowCaseProductViewState>?
)
