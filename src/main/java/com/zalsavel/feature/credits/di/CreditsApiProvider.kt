/*
 * Toothpick provider that builds CreditsApi through the injected ApiFactory. CreditsListScope
 * binds it with providesSingleton, so one instance serves that scope.
 */
package com.zalsavel.feature.credits.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credits.data.network.CreditsApi
import javax.inject.Inject
import javax.inject.Provider

class CreditsApiProvider @Inject constructor(private val apiFactory: ApiFactory)
    : Provider<CreditsApi> {
    override fun get(): CreditsApi = apiFactory.create(CreditsApi::class, null)
}
