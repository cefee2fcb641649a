/*
 * Gives the injector a BetaFeaturesApi by asking the shared ApiFactory for a new implementation on
 * each get call.
 */
package com.zalsavel.feature.betafeatures.data.network

import com.zalsavel.base.data.network.ApiFactory
import javax.inject.Inject
import javax.inject.Provider

class BetaFeaturesApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<BetaFeaturesApi> {

    override fun get(): BetaFeaturesApi =
        apiFactory.create(BetaFeaturesApi::class, null)
}
