/*
 * Forwards each transfer result state, as an LcenState of TransferResult, to the view model's
 * handleTransferResult, always passing null as its second argument.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.transfers.TransferResult

private class TransferResultStateHandler(
    private val model: TransferCardToCardViewModel,
) : (LcenState<TransferResult>) -> Unit {

    override operator fun invoke(result: LcenState<TransferResult>) = model.handleTransferResult(result, null)
}
