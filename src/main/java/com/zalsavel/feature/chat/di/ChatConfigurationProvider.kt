/*
 * Assembles the chat configuration from values read from the network configurator: the Genesys,
 * services and token server addresses, plus the chat channel and push provider.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.feature.chat.domain.ChatConfiguration
import javax.inject.Inject
import javax.inject.Provider

class ChatConfigurationProvider @Inject constructor(
    private val networkConfigurator: NetworkConfigurator,
) : Provider<ChatConfiguration> {
    /**
     * The configurator is queried on every call, so each get() returns a new ChatConfiguration
     * with the values current at that moment.
     */
    override fun get() = ChatConfiguration(
        genesysEndpoint = networkConfigurator.getChatGenesysEndpoint(),
        servicesEndpoint = networkConfigurator.getChatServicesEndpoint(),
        tokenInfoEndpoint = networkConfigurator.getTokenServerAddress(),
        channel = networkConfigurator.getChatChannel(),
        pushProvider = networkConfigurator.getChatPushProvider(),
    )
}
