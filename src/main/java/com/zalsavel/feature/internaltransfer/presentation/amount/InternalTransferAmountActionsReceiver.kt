/*
 * Lists the amount-screen actions: setting or increasing the amount, switching currency by id, and
 * reloading conversion.
 */
package com.zalsavel.feature.internaltransfer.presentation.amount

interface InternalTransferAmountActionsReceiver {

    fun updateAmountRequested(newAmount: Long)

    fun switchCurrencyRequested(id: String)

    fun increaseAmountRequested(increaser: Long)

    fun reloadConversionRequested()
}
