/*
 * Keeps one BayeuxClient per installing scope, with its provider called once. It also binds
 * GenesysChat, GenesysClient and GenesysInteractor to themselves as singletons of that scope.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.feature.chat.domain.GenesysChat
import com.zalsavel.feature.chat.domain.GenesysClient
import com.zalsavel.feature.chat.domain.GenesysInteractor
import org.cometd.client.BayeuxClient
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class ChatServiceModule : Module() {

    init {
        bind<BayeuxClient>().toProvider<BayeuxClientProvider>().providesSingleton()
        bind<GenesysChat>().singleton()
        bind<GenesysClient>().singleton()
        bind<GenesysInteractor>().singleton()
    }
}
