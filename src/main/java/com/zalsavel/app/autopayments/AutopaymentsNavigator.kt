/*
 * Opens the autopayments screen, passing along a MoneyOperationResultBackNavigation value.
 */
package com.zalsavel.app.autopayments

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface AutopaymentsNavigator {

    fun pushAutopaymentsScreen(backNavigation: MoneyOperationResultBackNavigation)

}
