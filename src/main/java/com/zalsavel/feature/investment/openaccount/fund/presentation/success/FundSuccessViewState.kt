package com.zalsavel.feature.investment.openaccount.fund.presentation.success

/**
 * Screen state; a null payerAmount selects the not-refilled layout.
 */
internal data class FundSuccessViewState(
    val payerAmount: String?
)
