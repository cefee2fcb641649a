/*
 * Contract for opening the check for one money operation by id.
 */
package com.zalsavel.app.moneyoperations

interface MoneyOperationCheckNavigator {

    fun push(
        moneyOperationId: String,
    )
}
