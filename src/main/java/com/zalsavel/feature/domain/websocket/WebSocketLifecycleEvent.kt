/*
 * Lists web socket connection events: connected, disconnected with reconnects left, or an error
 * carrying its cause.
 */
package com.zalsavel.feature.domain.websocket

sealed class WebSocketLifecycleEvent {
    object Connected : WebSocketLifecycleEvent()
    data class Disconnected(val reconnectsLeft: Int) : WebSocketLifecycleEvent()
    data class Error(val error: Throwable) : WebSocketLifecycleEvent()
}
