/*
 * Source and destination selection, toggling and reloading, plus action, retry and
 * transfer-confirmation callbacks for the credit refill screen.
 */
package com.zalsavel.feature.credit.refill.presentation.common

interface CreditRefillCommonActionsReceiver {
    fun sourceToggleRequested()
    fun destinationToggleRequested()
    fun actionRequested()
    fun sourceReloadRequested()
    fun destinationReloadRequested()
    fun sourceSelected(sourceId: String)
    fun destinationSelected(destinationId: String)
    fun retryRequested()
    fun transferConfirmed()
}
