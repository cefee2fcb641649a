/*
 * Contract that produces a TransferByPhoneViewState from an operation name and an optional source
 * id.
 */
package com.zalsavel.feature.transferbyphone.presentation

interface TransferByPhoneStateFactory {
    operator fun invoke(
        operationName: String,
        sourceId: String?
    ): TransferByPhoneViewState
}
