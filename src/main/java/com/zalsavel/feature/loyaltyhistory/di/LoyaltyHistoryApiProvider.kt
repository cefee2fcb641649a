/*
 * Supplies the history API instance by asking the shared ApiFactory to build a client for the
 * LoyaltyHistoryApi interface.
 */
package com.zalsavel.feature.loyaltyhistory.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.loyaltyhistory.data.network.LoyaltyHistoryApi
import javax.inject.Inject
import javax.inject.Provider

internal class LoyaltyHistoryApiProvider @Inject constructor(
	private val apiFactory: ApiFactory
) : Provider<LoyaltyHistoryApi> {
	/**
	 * Bound with providesSingleton in the feature scope, so within that scope one instance is
	 * reused.
	 */
	override fun get(): LoyaltyHistoryApi = apiFactory.create(LoyaltyHistoryApi::class, null)
}
