/*
 * Declares one entry point that opens the credit repayment accounts screen, taking every input as
 * one parcelable object.
 */
package com.zalsavel.app.creditrepaymentaccounts

import com.zalsavel.app.creditrepaymentaccounts.entity.CreditRepaymentAccountsParams

interface CreditRepaymentAccountsNavigator {
    fun pushCreditRepaymentAccountsScreen(params: CreditRepaymentAccountsParams)
}
