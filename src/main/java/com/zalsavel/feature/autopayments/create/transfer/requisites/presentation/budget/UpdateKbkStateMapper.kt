/*
 * Turns a view state into the update-kbk state, using only its scheme.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import androidx.arch.core.util.Function
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState
import com.zalsavel.feature.presentation.transfers.requisites.createUpdateKbkState

class UpdateKbkStateMapper : Function<Any?, Any?> {

    /**
     * The input must be a RequisitesTransferAutopaymentViewState; a null or any other type makes
     * the cast throw.
     */
    override fun apply(input: Any?): Any? {
        val scheme = (input as RequisitesTransferAutopaymentViewState).scheme
        return scheme.createUpdateKbkState()
    }

}
