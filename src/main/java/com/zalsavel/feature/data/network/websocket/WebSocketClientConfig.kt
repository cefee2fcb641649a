/*
 * Holds the reconnect limit, reconnect delay and heartbeat settings for the web socket client.
 * They can only be filled through the nested Builder, whose defaults match the config's own.
 */
package com.zalsavel.feature.data.network.websocket

/**
 * The private constructor and private setters mean values are set only by Builder.build(). Every
 * Builder setter left uncalled keeps its default, for example five reconnects spaced five seconds
 * apart.
 */
class WebSocketClientConfig private constructor() {
    var maxReconnectsAllowed = 5
        private set
    var reconnectDelayMillis = 5000L
        private set
    var clientHeartBeatMillis = 10000L
        private set
    var serverHeartBeatMillis = 10000L
        private set

    class Builder {
        private var maxReconnectsAllowed = 5
        private var reconnectDelay = 5000L
        private var clientHeartBeat = 10000L
        private var serverHeartBeat = 10000L

        /**
         * Each setter returns the same Builder through apply, so calls chain in any order before
         * build().
         */
        fun reconnectDelay(millis: Long) = apply { reconnectDelay = millis }
        fun maxReconnectAllowed(number: Int) = apply { maxReconnectsAllowed = number }
        fun clientHeartBeat(millis: Long) = apply { clientHeartBeat = millis }
        fun serverHeartBeat(millis: Long) = apply { serverHeartBeat = millis }

        fun build() = WebSocketClientConfig().also {
            it.maxReconnectsAllowed = maxReconnectsAllowed
            it.reconnectDelayMillis = reconnectDelay
            it.clientHeartBeatMillis = clientHeartBeat
            it.serverHeartBeatMillis = serverHeartBeat
        }
    }
}
