/*
 * Adapts toCommissionUpdateState into an androidx Function that maps a transfer view state to
 * Any?.
 */
package com.zalsavel.feature.transfercardtocard.presentation.main

import androidx.arch.core.util.Function

private class CommissionUpdateStateMapper : Function<TransferCardToCardViewState, Any?> {

    override fun apply(it: TransferCardToCardViewState): Any? = it.toCommissionUpdateState()
}
