/*
 * Holds everything the repayment-accounts screen draws; only accountsState must be given, and the
 * rest default to null, empty or hidden.
 */
package com.zalsavel.feature.credit.repaymentaccounts.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.credit.repaymentaccounts.presentation.product.ProductSelectViewState
import com.zalsavel.uicomponent.button.ActionButtonViewState

/**
 * The load state carries Unit, so it reports status only, while the account rows live in the two
 * account fields.
 */
data class RepaymentAccountsViewState(
    val accountsState: LcenState<Unit>,
    val mainAccount: ProductSelectViewState? = null,
    val additionalAccounts: List<ProductSelectViewState> = emptyList(),

    val isHeaderHintVisible: Boolean = false,
    val moneyAmountForHeader: String? = null,
    val endingForHeader: String? = null,

    val saveButtonState: ActionButtonViewState? = null,
    val isTextChangeVisible: Boolean = false,
    val isTextAddAccountVisible: Boolean = false,
    val isEmptyAccountsVisible: Boolean = false,
)
