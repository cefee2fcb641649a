/*
 * Display model for a money operation result: optional status visuals, title and balance, plus a
 * set of offered actions.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MoneyOperationResultUiEntity(
    val showSbpMessage: Boolean,
    val actions: Set<Action>,
    val status: Status?,
    val title: CharSequence?,
    val balance: CharSequence?
) {
    /**
     * Background color and icon are Android resource ids; annotation defaults to null.
     */
    data class Status(
        @ColorRes val backgroundColorRes: Int,
        @DrawableRes val iconRes: Int,
        val name: String,
        val description: String,
        val annotation: String? = null
    )

    /**
     * Object actions are singletons and Repeat compares by its string resource id, so the actions
     * set holds each at most once.
     */
    sealed class Action {
        object Chat : Action()

        object CreateCommonTemplate : Action()

        object CreateAutopayment : Action()

        object Check : Action()

        data class Repeat(
            @StringRes val actionNameRes: Int
        ) : Action()
    }
}
