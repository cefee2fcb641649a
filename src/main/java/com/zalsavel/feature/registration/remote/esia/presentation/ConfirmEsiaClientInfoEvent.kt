/*
 * Holds this screen's two events: one to show the change-user-data dialog and one to open a given
 * URL.
 */
package com.zalsavel.feature.registration.remote.esia.presentation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class ConfirmEsiaClientInfoEvent : Event {

    object ShowChangeUserDataDialog : ConfirmEsiaClientInfoEvent()

    data class OpenUrl(val url: String) : ConfirmEsiaClientInfoEvent()
}
