/*
 * Declares the callbacks for the shared controls: toggling and picking source and destination by
 * id, reloading either list, retrying, the main action and confirming the transfer.
 */
package com.zalsavel.feature.metaloperations.presentation.common

interface MetalOperationsCommonActionsReceiver {

    fun sourceToggleRequested()

    fun destinationToggleRequested()

    fun sourceSelected(sourceId: String)

    fun destinationSelected(destinationId: String)

    fun sourceReloadRequested()

    fun destinationReloadRequested()

    fun retryRequested()

    fun actionRequested()

    fun transferConfirmed()
}
