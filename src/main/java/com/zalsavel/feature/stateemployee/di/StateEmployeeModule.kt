/*
 * Toothpick module for the state-employee feature: it binds the statement navigator interface to
 * its coordinator and exposes StateEmployeeApi through a provider that asks the injected
 * ApiFactory for an implementation.
 */
package com.zalsavel.feature.stateemployee.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.stateemployee.LocalStateEmployeeStatementCoordinator
import com.zalsavel.feature.stateemployee.LocalStateEmployeeStatementNavigator
import com.zalsavel.feature.stateemployee.data.network.StateEmployeeApi
import toothpick.config.Module
import toothpick.ktp.binding.bind
import javax.inject.Inject
import javax.inject.Provider

class StateEmployeeModule : Module() {

    init {
        bind(LocalStateEmployeeStatementNavigator::class).toClass(LocalStateEmployeeStatementCoordinator::class).singleton()
        // providesSingleton caches the provider's result, so ApiFactory.create runs once per scope
        // that installs this module.
        bind(StateEmployeeApi::class).toProvider(StateEmployeeApiProvider::class).providesSingleton()
    }

    internal class StateEmployeeApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
    ) : Provider<StateEmployeeApi> {

        override fun get(): StateEmployeeApi = apiFactory.create(StateEmployeeApi::class, null)
    }
}
