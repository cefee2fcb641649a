/*
 * Asks for url to be opened, inside the app only when inApp is true.
 */
package com.zalsavel.base.presentation.viewmodel

data class OpenBrowserEvent(
    val url: String,
    val inApp: Boolean = false
) : Event
