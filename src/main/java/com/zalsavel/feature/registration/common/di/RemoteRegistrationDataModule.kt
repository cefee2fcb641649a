/*
 * Toothpick module that wires the remote registration API and its repository, with the API
 * obtained through RemoteRegistrationApiProvider.
 */
package com.zalsavel.feature.registration.common.di

import com.zalsavel.feature.registration.common.data.network.RemoteRegistrationApi
import com.zalsavel.feature.registration.common.data.repository.RemoteRegistrationDataRepository
import com.zalsavel.feature.registration.common.domain.repository.RemoteRegistrationRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class RemoteRegistrationDataModule : Module() {

    init {
        // providesSingleton makes Toothpick keep the first API object the provider returns and
        // reuse it.
        bind<RemoteRegistrationApi>().toProvider<RemoteRegistrationApiProvider>().providesSingleton()
        // No scope annotation here, so a new repository is built on each injection.
        bind<RemoteRegistrationRepository>().toClass<RemoteRegistrationDataRepository>()
    }
}
