/*
 * Supplies the credits API client by asking the shared ApiFactory to create a CreditsApi, passing
 * null as the second argument.
 */
package com.zalsavel.feature.cardclose.unclosable.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credits.data.network.CreditsApi
import javax.inject.Inject
import javax.inject.Provider

class CreditsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory,
) : Provider<CreditsApi> {

    override fun get(): CreditsApi = apiFactory.create(CreditsApi::class, null)
}
