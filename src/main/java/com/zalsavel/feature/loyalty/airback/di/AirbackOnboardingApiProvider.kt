/*
 * Provider that creates AirbackOnboardingApi through the injected ApiFactory, passing null as the
 * second argument. AirbackIntroScope binds it as a per-scope singleton.
 */
package com.zalsavel.feature.loyalty.airback.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.loyalty.airback.data.network.AirbackOnboardingApi
import javax.inject.Inject
import javax.inject.Provider

internal class AirbackOnboardingApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<AirbackOnboardingApi> {

    override fun get(): AirbackOnboardingApi = apiFactory.create(AirbackOnboardingApi::class, null)
}
