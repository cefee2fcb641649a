/*
 * Pushes requisites-transfer autopayment creation, passing the result back navigation along.
 */
package com.zalsavel.app.autopayments

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface CreateRequisitesTransferAutopaymentNavigator {

    fun push(resultBackNavigation: MoneyOperationResultBackNavigation)

}
