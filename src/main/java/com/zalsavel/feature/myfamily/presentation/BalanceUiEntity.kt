/*
 * Pairs a balance view state with an optional info alert, keyed by an id; a null alert means the
 * item has no alert state.
 */
package com.zalsavel.feature.myfamily.presentation

import com.zalsavel.design.kit.components.balance.BalanceViewState
import com.zalsavel.design.kit.components.infoalert.InfoAlertViewState

data class BalanceUiEntity(
    val id: String,
    val balanceViewState: BalanceViewState,
    val infoAlertViewState: InfoAlertViewState?
)
