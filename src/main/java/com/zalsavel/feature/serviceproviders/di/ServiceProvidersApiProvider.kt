/*
 * Builds ServiceProvidersApi on demand through ApiFactory; the scope binding marks this provider's
 * result as a singleton, so one instance is created per scope.
 */
package com.zalsavel.feature.serviceproviders.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.serviceproviders.data.network.ServiceProvidersApi
import javax.inject.Inject
import javax.inject.Provider

internal class ServiceProvidersApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ServiceProvidersApi> {
    override fun get(): ServiceProvidersApi = apiFactory.create(ServiceProvidersApi::class, null)
}
