/*
 * Pushes autopayment creation for a money operation id, or pops back to the operation result
 * screen.
 */
package com.zalsavel.app.autopayments

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface CreateAutopaymentNavigator {

    fun push(
        moneyOperationId: String,
        isPromo: Boolean = false,
        backNavigation: MoneyOperationResultBackNavigation
    )

    fun popToOperationResultScreen()

}
