/*
 * Screen state starts with progress shown, and the header stays null until content arrives.
 */
package com.zalsavel.feature.investment.details.presentation

import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderViewState

data class InvestmentViewState(
    val showModalProgress: Boolean = true,
    val investmentHeaderViewState: InvestmentHeaderViewState? = null
)
