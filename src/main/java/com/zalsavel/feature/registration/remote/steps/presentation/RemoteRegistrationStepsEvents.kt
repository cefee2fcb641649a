package com.zalsavel.feature.registration.remote.steps.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * One-off events of the remote registration steps screen: the ESIA sign-in form is opened with the
 * address the server sent, and closed once the sign-in is done.
 */
sealed class RemoteRegistrationStepsEvents : Event {

    data class ShowEsiaForm(val esiaUrl: String) : RemoteRegistrationStepsEvents()

    object CloseEsiaForm : RemoteRegistrationStepsEvents()
}
