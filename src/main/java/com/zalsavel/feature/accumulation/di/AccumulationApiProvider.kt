/*
 * Supplies AccumulationApi for injection. Each get() delegates to apiFactory.create, and this
 * class caches nothing.
 */
package com.zalsavel.feature.accumulation.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.accumulation.data.network.AccumulationApi

import javax.inject.Inject
import javax.inject.Provider

internal class AccumulationApiProvider @Inject constructor(
    private val apiFactory: ApiFactory,
) : Provider<AccumulationApi> {

    override fun get(): AccumulationApi = apiFactory.create(AccumulationApi::class, null)
}
