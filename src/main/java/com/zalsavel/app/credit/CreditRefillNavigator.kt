/*
 * Declares how to start a credit refill money operation.
 */
package com.zalsavel.app.credit

import android.app.Activity
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

interface CreditRefillNavigator {

    /**
     * sourceId, amount and currencyCode default to null, so a call with named arguments may omit
     * those three but must always pass destinationId and backNavigation.
     */
    fun pushRefill(
        activity: Activity,
        accountNumber: String,
        operationName: String,
        sourceId: String? = null,
        destinationId: String,
        amount: Long? = null,
        currencyCode: String? = null,
        backNavigation: MoneyOperationResultBackNavigation
    )
}
