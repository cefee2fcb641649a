/*
 * Pairs the fund details state with a flag that shows a modal progress indicator.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open

import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundDetailsViewState

data class OpenFundViewState(
    val detailsViewState: FundDetailsViewState,
    val showModalProgress: Boolean,
)
