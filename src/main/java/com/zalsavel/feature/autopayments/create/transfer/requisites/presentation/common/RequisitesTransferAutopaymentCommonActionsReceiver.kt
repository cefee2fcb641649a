/*
 * Declares the callbacks through which the requisites-transfer autopayment screen reports user
 * input to its handler: text edits paired with a filled flag, focus loss, toggles and picks for
 * KPP, NDS rate and funding source, amount changes, and retry, reload, commission and info
 * requests. The interface itself enforces no call order.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.common

import com.zalsavel.domain.entity.transfers.nds.NdsRate

public interface RequisitesTransferAutopaymentCommonActionsReceiver {
    fun actionRequested()

    fun retryRequested()

    fun operationFieldsRequested(idDigital: String)

    fun beneficiaryNameChanged(value: String, isFilled: Boolean)

    fun beneficiaryNameUnfocused()

    fun bicChanged(value: String, isFilled: Boolean)

    fun accountNumberChanged(value: String, isFilled: Boolean)

    fun innChanged(value: String, isFilled: Boolean)

    fun kppChanged(value: String, isFilled: Boolean)

    fun innUnfocused()

    fun kppToggled()

    fun kppSelected(value: String)

    fun amountChanged(value: Long)

    fun amountIncreased(value: Long)

    fun purposeChanged(value: String, isFilled: Boolean)

    fun ndsToggled()

    /**
     * Receives the chosen NdsRate itself rather than its text form.
     */
    fun ndsSelected(value: NdsRate)

    fun sourceToggled()

    fun sourceReloadRequested()

    /**
     * The source is identified only by its id string.
     */
    fun sourceSelected(sourceId: String)

    fun reloadCommissionRequested()

    fun commissionConfirmed()

    fun serviceInfoRequested()
}
