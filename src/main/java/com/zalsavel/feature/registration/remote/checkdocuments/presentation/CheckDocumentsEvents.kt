/*
 * Declares the one-off events that the check-documents screen reacts to.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.presentation

import com.zalsavel.base.presentation.viewmodel.Event

internal sealed class CheckDocumentsEvents : Event {

    object TimerCompleted : CheckDocumentsEvents()

}
