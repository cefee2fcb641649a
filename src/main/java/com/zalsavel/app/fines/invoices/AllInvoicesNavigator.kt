/*
 * Declares one navigation call that opens the invoices screen and carries where a money
 * operation's result should lead back to.
 */
package com.zalsavel.app.fines.invoices

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface AllInvoicesNavigator {

    fun pushInvoicesScreen(backNavigation: MoneyOperationResultBackNavigation)

}
