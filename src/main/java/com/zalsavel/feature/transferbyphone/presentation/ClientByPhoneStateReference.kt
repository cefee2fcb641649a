/*
 * Function object that forwards each LcenState of the looked-up transfer client to the view
 * model's applyClientByPhoneState.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.legacy.domain.model.sbp.TransferClient

internal class ClientByPhoneStateReference(
    private val viewModel: TransferByPhoneViewModel
) : (LcenState<TransferClient>) -> Unit {

    override fun invoke(state: LcenState<TransferClient>) {
        viewModel.applyClientByPhoneState(state)
    }
}
