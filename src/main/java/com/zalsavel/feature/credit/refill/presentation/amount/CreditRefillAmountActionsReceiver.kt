/*
 * Amount-input actions for the credit refill screen: reloading conversion, switching currency,
 * setting or increasing amount.
 */
package com.zalsavel.feature.credit.refill.presentation.amount

interface CreditRefillAmountActionsReceiver {
    fun reloadConversionRequested()
    fun switchCurrencyRequested(id: String)
    fun updateAmountRequested(newAmount: Long)
    fun increaseAmountRequested(increaser: Long)
}
