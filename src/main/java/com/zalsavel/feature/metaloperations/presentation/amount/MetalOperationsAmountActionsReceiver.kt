/*
 * Declares four callbacks for amount input: switching currency by id, adding to or replacing the
 * amount, and reloading the conversion.
 */
package com.zalsavel.feature.metaloperations.presentation.amount

interface MetalOperationsAmountActionsReceiver {

    fun switchCurrencyRequested(id: String)

    fun increaseAmountRequested(increaser: Long)

    fun updateAmountRequested(newAmount: Long)

    fun reloadConversionRequested()
}
