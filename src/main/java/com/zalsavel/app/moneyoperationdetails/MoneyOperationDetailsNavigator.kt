/*
 * Contract for opening the details of one money operation by id.
 */
package com.zalsavel.app.moneyoperationdetails

interface MoneyOperationDetailsNavigator {

    fun push(
        operationId: String,
    )
}
