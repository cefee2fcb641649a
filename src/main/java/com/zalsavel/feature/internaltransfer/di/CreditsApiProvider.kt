/*
 * Implements Provider for CreditsApi: each call to get() has the injected ApiFactory create the
 * CreditsApi interface, passing null as the second argument.
 */
package com.zalsavel.feature.internaltransfer.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credits.data.network.CreditsApi
import javax.inject.Inject
import javax.inject.Provider

internal class CreditsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreditsApi> {

    override fun get(): CreditsApi {
        return apiFactory.create(CreditsApi::class, null)
    }
}
