/*
 * Callbacks a bank-selection screen uses to request bank reload or selection.
 */
package com.zalsavel.feature.internaltransfer.presentation.sbp

internal interface InternalTransferSbpActionsReceiver {

    fun reloadBankSelectionRequested()
    fun selectBankRequested()

}
