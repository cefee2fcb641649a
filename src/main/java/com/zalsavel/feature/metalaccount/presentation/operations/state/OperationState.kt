/*
 * Holds the operation type chosen for the screen and uses it to pick operation-specific text
 * through the resource reader.
 */
package com.zalsavel.feature.metalaccount.presentation.operations.state

import com.zalsavel.domain.entity.metal.MetalOperation
import com.zalsavel.feature.metalaccount.R
import com.zalsavel.library.resources.ResourceReader

class OperationState(
    private val resourceReader: ResourceReader,
    private val operation: MetalOperation,
) {

    /**
     * Formats the confirmation dialog title with the buy template for BUY and the sell template
     * for any other operation, passing the amount and the genitive metal name as format arguments
     * in that order.
     */
    fun getAgreementDialogTitle(metalAmount: String, metalGenetiveName: String): String {
        return resourceReader.getString(
            if (operation == MetalOperation.BUY) {
                R.string.title_dialog_buy
            } else {
                R.string.title_dialog_sell
            },
            metalAmount,
            metalGenetiveName
        )
    }

}
