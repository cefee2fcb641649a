/*
 * Navigation contract for new, buy and sell metal operations, where each call names the operation
 * and says where its result screen returns.
 */
package com.zalsavel.app.metal

import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation.PAYMENTS

interface MetalOperationsNavigator {

    /**
     * Overrides cannot redeclare defaults in Kotlin, so every caller that omits
     * resultBackNavigation gets PAYMENTS from this interface.
     */
    fun pushNew(
        operationName: String,
        resultBackNavigation: MoneyOperationResultBackNavigation = PAYMENTS,
    )

    /**
     * sourceId and destinationId default to null and may be left out.
     */
    fun pushBuy(
        operationName: String,
        sourceId: String? = null,
        destinationId: String? = null,
        resultBackNavigation: MoneyOperationResultBackNavigation = PAYMENTS,
    )

    fun pushSell(
        operationName: String,
        sourceId: String? = null,
        destinationId: String? = null,
        resultBackNavigation: MoneyOperationResultBackNavigation = PAYMENTS,
    )
}
