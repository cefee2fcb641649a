/*
 * Supplies RemoteRegistrationApi by asking the injected ApiFactory to create that interface,
 * passing null as the second argument.
 */
package com.zalsavel.feature.registration.common.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.registration.common.data.network.RemoteRegistrationApi
import javax.inject.Inject
import javax.inject.Provider

internal class RemoteRegistrationApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<RemoteRegistrationApi> {

    override fun get(): RemoteRegistrationApi = apiFactory.create(RemoteRegistrationApi::class, null)
}
