/*
 * Builds Retrofit API proxies that all use the injected authenticator. Each create call asks
 * ClientFactory for a new client carrying that authenticator, then hands it to createApi together
 * with a base URL.
 */
package com.zalsavel.base.data.network

import javax.inject.Inject
import kotlin.reflect.KClass
import okhttp3.Authenticator

class ApiFactory @Inject constructor(
    private val clientFactory: ClientFactory,
    private val authenticator: Authenticator,
    private val networkConfigurator: NetworkConfigurator
) {
    inline fun <reified T : Any> create(url: String? = null): T = create(T::class, url)

    fun <T : Any> create(apiClass: KClass<T>, url: String? = null): T {
        val client = clientFactory.create(authenticator)
        // A null url falls back to the configurator's server address, which is read on each call.
        return createApi(apiClass.java, url ?: networkConfigurator.getServerAddress(), client)
    }
}
