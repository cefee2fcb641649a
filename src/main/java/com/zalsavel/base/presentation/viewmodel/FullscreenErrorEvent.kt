package com.zalsavel.base.presentation.viewmodel

/**
 * Fullscreen error event.
 */
data class FullscreenErrorEvent(
    val title: String,
    val description: String,
    val onErrorAction: () -> Unit
) : Event
