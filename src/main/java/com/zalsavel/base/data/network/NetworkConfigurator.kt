/*
 * Supplies server addresses and chat settings to the network layer. The server, web-socket and
 * token addresses come from NetworkConstants, and the rest are fixed literals. Every getter is
 * open, so a subclass can substitute its own values. Both update methods do nothing in this class,
 * so here the getters keep returning the same values after any update call.
 */
package com.zalsavel.base.data.network

import com.zalsavel.legacy.data.network.NetworkConstants

open class NetworkConfigurator {

    // Values are captured once when the configurator is created
    private val defaultServerAddress: String = NetworkConstants.serverAddress
    private val defaultWebSocketPublicAddress: String = NetworkConstants.webSocketPublicAddress
    private val defaultTokenServerAddress: String = NetworkConstants.tokeInfoAddress

    open fun getServerAddress(): String {
        return defaultServerAddress
    }

    open fun getEnrollmentServerAddress(): String {
        return "https://services.bank.example/"
    }

    open fun getEnrollmentAuth(): String {
        return "bW9iaWxlOmFZbUVONkFSV3J0TmVmWlY="
    }

    open fun getWebSocketPublicAddress(): String {
        return defaultWebSocketPublicAddress
    }

    open fun getChatChannel(): String {
        return "mobile_chat_FL"
    }

    open fun getChatGenesysEndpoint(): String {
        return "https://chat.bank.example/genesys"
    }

    open fun getChatServicesEndpoint(): String {
        return "https://chat.bank.example"
    }

    open fun getChatPushProvider(): String {
        return "MCFL_andr"
    }

    open fun getTokenServerAddress(): String {
        return defaultTokenServerAddress
    }


    /**
     * Does nothing in the base class: saveToStorage is ignored, and getServerAddress keeps
     * returning the captured default.
     */
    open fun updateServerAddress(serverAddress: String, saveToStorage: Boolean) = Unit

    open fun update(
            serverAddress: String,
            enrollmentServerAddress: String,
            enrollmentAuth: String,
            webSocketPublicAddress: String,
            chatChannel: String,
            chatGenesysEndpoint: String,
            chatServicesEndpoint: String,
            chatPushProvider: String
    ) = Unit
}
