/*
 * Builds Retrofit APIs with no authenticator, always against the URL the caller passes. The
 * disablePinning flag chooses between ClientFactory's pinned client and its unpinned one.
 */
package com.zalsavel.base.data.network

import javax.inject.Inject
import kotlin.reflect.KClass

class PublicApiFactory @Inject constructor(
    private val clientFactory: ClientFactory
) {
    inline fun <reified T : Any> create(url: String, disablePinning: Boolean = false): T = create(T::class, url, disablePinning)

    fun <T : Any> create(apiClass: KClass<T>, url: String, disablePinning: Boolean) : T {
        val client = if (disablePinning) {
            clientFactory.createWithoutPinning()
        } else {
            clientFactory.create()
        }
        return createApi(apiClass.java, url, client)
    }
}
