/*
 * Sealed one-shot screen events: open a given URL, or show the SNILS info dialog.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.esia

import com.zalsavel.base.presentation.viewmodel.Event

sealed class EsiaAccountEvent : Event {
    data class OpenUrl(val url: String) : EsiaAccountEvent()
    object ShowSnilsInfoDialog : EsiaAccountEvent()
}
