/*
 * Exposes the controller's isHeader as a function from position to Boolean, delegating each call
 * unchanged.
 */
package com.zalsavel.feature.history.list.presentation

import com.zalsavel.feature.history.list.presentation.list.HistoryEpoxyController

internal class IsHeaderReference(
    receiver: HistoryEpoxyController
) : (@kotlin.ParameterName(name = "position") Int)
-> Boolean {
    private val controller = receiver

    override fun invoke(position: Int) = controller.isHeader(position)
}
