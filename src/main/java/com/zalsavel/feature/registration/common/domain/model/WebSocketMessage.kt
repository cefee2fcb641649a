/*
 * A closed set of WebSocket message kinds, so a when over them needs no else branch.
 */
package com.zalsavel.feature.registration.common.domain.model

sealed class WebSocketMessage {
    data class AvailableResources(val resources: List<String>):WebSocketMessage()
    data class EsiaUrl(val url: String) :WebSocketMessage()
    /**
     * Kinds without a payload are singleton objects.
     */
    object EsiaLoginCompleted: WebSocketMessage()
    data class EsiaClientInfo(val info: EsiaClientData): WebSocketMessage()
    object SumSubCheckSuccessful: WebSocketMessage()
    object Unknown: WebSocketMessage()
}
