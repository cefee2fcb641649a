package com.zalsavel.app.presentation

import com.zalsavel.base.presentation.viewmodel.Event

/**
 * Sealed, so a when over root events can cover every case without an else branch.
 */
sealed class RootEvent : Event {
    /**
     * Перейти на экран браузера с заданным url
     */
    data class ShowBrowser(
        val url: String
    ) : RootEvent()
}
