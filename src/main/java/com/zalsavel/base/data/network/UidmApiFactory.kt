/*
 * Builds authenticated Retrofit APIs whose base URL is the configurator's server address with the
 * text "api/" removed.
 */
package com.zalsavel.base.data.network

import javax.inject.Inject
import kotlin.reflect.KClass
import okhttp3.Authenticator

class UidmApiFactory @Inject constructor(
    private val clientFactory: ClientFactory,
    private val authenticator: Authenticator,
    private val networkConfigurator: NetworkConfigurator

) {
    inline fun <reified T : Any> create(): T = create(T::class)

    fun <T : Any> create(apiClass: KClass<T>): T {
        val client = clientFactory.create(authenticator)
        // replace removes every occurrence of "api/", not only a trailing one; for example,
        // "x/api/" becomes "x/".
        val base = networkConfigurator.getServerAddress().replace("api/", "")
        return createApi(apiClass.java, base, client)
    }
}
