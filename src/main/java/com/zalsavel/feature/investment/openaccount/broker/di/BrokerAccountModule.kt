/*
 * Toothpick module shared by the broker screen scopes. It binds the navigator interface to its
 * implementation and the API to BrokerAccountApiProvider. providesSingleton makes each installing
 * scope reuse one API instance.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator
import com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigatorImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class BrokerAccountModule : Module() {
    init {
        bind<LocalOpenBrokerAccountNavigator>().toClass<LocalOpenBrokerAccountNavigatorImpl>()

        bind<BrokerAccountApi>().toProvider<BrokerAccountApiProvider>().providesSingleton()

    }
}
