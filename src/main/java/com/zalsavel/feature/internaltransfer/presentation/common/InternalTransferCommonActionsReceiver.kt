/*
 * Declares the common user actions of the internal transfer screen: toggling, selecting and
 * reloading source and destination, retrying, service info and links.
 */
package com.zalsavel.feature.internaltransfer.presentation.common

interface InternalTransferCommonActionsReceiver {

    fun onServiceInfoRequested()

    fun sourceToggleRequested()

    fun destinationToggleRequested()

    fun sourceSelected(sourceId: String)

    fun destinationSelected(destinationId: String)

    fun retryRequested()

    fun onHandleLinkRequested(url: String)

    fun sourceReloadRequested()

    fun destinationReloadRequested()

}
