/*
 * An androidx Function that picks the nullable operationName out of a TransferByPhoneViewState.
 */
package com.zalsavel.feature.transferbyphone.presentation

import androidx.arch.core.util.Function

class OperationNameMapper<I, O> : Function<TransferByPhoneViewState, String?> {
    override fun apply(input: TransferByPhoneViewState): String? {
        return input.operationName
    }
}
