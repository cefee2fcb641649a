/*
 * Wraps each error message string in an ErrorMessageEvent and offers it to the view model's events
 * queue.
 */
package com.zalsavel.feature.transferbyphone.presentation

import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent

internal class ErrorMessageLambda(
    private val viewModel: TransferByPhoneViewModel
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel.eventsQueue.offer(ErrorMessageEvent(it))
    }
}
