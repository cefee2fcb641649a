/*
 * Declares a single call that opens the unauthenticated transfer screen.
 */
package com.zalsavel.app.transferunauth

interface TransferUnauthNavigator {

    fun pushTransferUnauthScreen()
}
