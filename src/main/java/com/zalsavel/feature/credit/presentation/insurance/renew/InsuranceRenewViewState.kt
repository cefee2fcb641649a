/*
 * Immutable snapshot of the insurance renewal screen: an LcenState carrying no data, a
 * document-change flag, the send button state, and, for each of three documents, a label state and
 * a DocState.
 */
package com.zalsavel.feature.credit.presentation.insurance.renew

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.uicomponent.button.ActionButtonViewState
import com.zalsavel.uicomponent.textlabel.TextLabelViewState

data class InsuranceRenewViewState(
    val lcenState: LcenState<Unit>,
    val withDocsChange: Boolean,
    val sendButtonState: ActionButtonViewState,
    val docReceiptTextLabelState: TextLabelViewState,
    val docInsuranceTextLabelState: TextLabelViewState,
    val docScheduleTextLabelState: TextLabelViewState,
    val receiptDoc: DocState,
    val insuranceDoc: DocState,
    val scheduleDoc: DocState
)
