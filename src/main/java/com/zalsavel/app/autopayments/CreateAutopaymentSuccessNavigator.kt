/*
 * Pushes the creation success screen with a title, a nullable message, isPromo defaulting to
 * false, and the result back navigation.
 */
package com.zalsavel.app.autopayments

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface CreateAutopaymentSuccessNavigator {

    fun pushCreateAutopaymentSuccessScreen(
        title: String,
        message: String?,
        isPromo: Boolean = false,
        resultBackNavigation: MoneyOperationResultBackNavigation
    )

}
