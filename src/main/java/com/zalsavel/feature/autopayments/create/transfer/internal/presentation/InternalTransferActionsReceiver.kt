/*
 * Screen callbacks that add to the common autopayment actions: toggling, reloading and choosing
 * the source and destination, retrying, and setting or increasing the amount.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import com.zalsavel.feature.autopayments.create.transfer.common.presentation.AutopaymentActionsReceiver

interface InternalTransferActionsReceiver : AutopaymentActionsReceiver {

    fun sourceToggleRequested()

    fun destinationToggleRequested()

    fun sourceReloadRequested()

    fun destinationReloadRequested()

    fun retryRequested()

    fun updateAmountRequested(amount: Long)

    fun increaseAmountRequested(amount: Long)

    fun sourceSelected(sourceId: String)

    fun destinationSelected(destinationId: String)
}
