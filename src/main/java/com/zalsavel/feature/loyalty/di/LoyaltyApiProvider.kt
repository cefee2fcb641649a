/*
 * Supplies the loyalty API to Toothpick by asking the shared API factory to build it.
 */
package com.zalsavel.feature.loyalty.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.loyalty.data.LoyaltyApi
import javax.inject.Inject
import javax.inject.Provider

class LoyaltyApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<LoyaltyApi> {

    override fun get(): LoyaltyApi {
        // Passes null as the factory's second argument.
        return apiFactory.create(LoyaltyApi::class, null)
    }
}
