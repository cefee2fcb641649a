/*
 * Defines the one-off events the statement screen emits as base Events: a success text, a
 * bottom-sheet dialog carrying a ServerException, and a request to open a browser.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.legacy.domain.exception.ServerException

sealed class StatementEvent : Event {
    data class ShowSuccessEvent(val text: String) : StatementEvent()
    data class ShowBottomSheetDialog(
        val title: String,
        val error: ServerException,
        val buttonText: String,
        val handleDismiss: Boolean,
    ) : StatementEvent()
    /**
     * The url is nullable, so a receiver of this event may get no address to open.
     */
    data class ShowBrowserEvent(val url: String?) : StatementEvent()

    companion object {
        const val ONLY_OFFICES_WEB_REQUEST = "https://www.bank.example/map?show_atms=false"
    }
}
