/*
 * Builds the reject-contract bottom sheet for a ContractFragment and returns it without showing
 * it, so the caller decides when to show it.
 */
package com.zalsavel.feature.contract.presentation.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.contract.presentation.ContractFragment

internal fun ContractFragment.createRejectContractBottomSheetDialog(
    subtitle: String,
    onRejected: () -> Unit,
    onCanceled: (() -> Unit)? = null
): BottomSheetDialogFragment {
    // With onCanceled left null, Cancel only dismisses the sheet.
    return RejectContractBottomSheetDialog(subtitle, onRejected, onCanceled)
}
