/*
 * Supplies BalanceApi instances built by the shared ApiFactory, so Toothpick can bind the
 * interface to a provider.
 */
package com.zalsavel.feature.balance.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.balance.data.network.BalanceApi

import javax.inject.Inject
import javax.inject.Provider

internal class BalanceApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<BalanceApi> {

    override fun get(): BalanceApi = apiFactory.create(BalanceApi::class, null)
}
