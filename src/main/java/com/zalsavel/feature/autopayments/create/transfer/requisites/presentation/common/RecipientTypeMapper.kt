/*
 * Reads the recipient type from a view state's scheme. It implements the AndroidX Function
 * interface so it can be passed wherever that interface is expected.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import androidx.arch.core.util.Function
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentViewState

/**
 * Maps view state to the recipient type of its scheme
 * */
class RecipientTypeMapper : Function<RequisitesTransferAutopaymentViewState, RecipientType> {
    override fun apply(state: RequisitesTransferAutopaymentViewState): RecipientType {
        // The value is returned as stored in the scheme, with no mapping.
        return state.scheme.recipientType
    }
}
