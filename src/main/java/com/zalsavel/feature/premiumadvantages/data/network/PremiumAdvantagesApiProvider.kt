/*
 * Creates the API through `ApiFactory` so the injection graph can obtain it as a `Provider`, and
 * each `get` call asks the factory again.
 */
package com.zalsavel.feature.premiumadvantages.data.network

import com.zalsavel.base.data.network.ApiFactory
import javax.inject.Inject
import javax.inject.Provider

class PremiumAdvantagesApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) :  Provider<PremiumAdvantagesApi> {

    override fun get(): PremiumAdvantagesApi = apiFactory.create(PremiumAdvantagesApi::class)
}
