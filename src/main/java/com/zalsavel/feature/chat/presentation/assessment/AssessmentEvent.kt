/*
 * Commands the assessment screen handles once: hide the keyboard, and show or hide loading.
 */
package com.zalsavel.feature.chat.presentation.assessment

import com.zalsavel.base.presentation.viewmodel.Event

sealed class AssessmentEvent : Event {

    object HideKeyboard : AssessmentEvent()

    object ShowLoading : AssessmentEvent()

    object HideLoading : AssessmentEvent()
}
