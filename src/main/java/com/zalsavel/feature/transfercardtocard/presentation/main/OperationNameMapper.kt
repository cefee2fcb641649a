/*
 * Reads the operation name out of a transfer view state; the result may be null.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import androidx.arch.core.util.Function

private class OperationNameMapper : Function<TransferCardToCardViewState, String?> {

    override fun apply(state: TransferCardToCardViewState): String? = state.operationName
}
