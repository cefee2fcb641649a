/*
 * Supplies the loyalty selection API for injection by asking the shared ApiFactory to create it.
 */
package com.zalsavel.feature.loyaltyselection.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.loyaltyselection.data.network.LoyaltySelectionApi
import javax.inject.Inject
import javax.inject.Provider

internal class LoyaltySelectionApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<LoyaltySelectionApi> {

    /**
     * The scope binds this provider as a singleton, so this runs once per scope.
     */
    override fun get(): LoyaltySelectionApi = apiFactory.create(LoyaltySelectionApi::class, null)
}
