/*
 * Provider that answers each get() by asking the shared ApiFactory to create CardLimitsApi,
 * passing null as the second argument.
 */
package com.zalsavel.feature.cardlimits.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.cardlimits.data.network.CardLimitsApi
import javax.inject.Inject
import javax.inject.Provider

internal class CardLimitsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CardLimitsApi> {

    override fun get(): CardLimitsApi =
        apiFactory.create(CardLimitsApi::class, null)
}
