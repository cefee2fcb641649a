/*
 * Events the card showcase screen emits to open a browser dialog for a URL or to show info or
 * error dialogs whose text may be null.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation

import com.zalsavel.base.presentation.viewmodel.Event

sealed class CardShowcaseEvent : Event {
    data class ShowBrowserDialog(val url: String) : CardShowcaseEvent()
    data class ShowAdditionalDialog(val title: String?, val description: String?) : CardShowcaseEvent()
    data class ShowErrorDialog(val title: String?, val description: String?) : CardShowcaseEvent()
}
