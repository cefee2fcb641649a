/*
 * Builds the CompensationApi through ApiFactory whenever get is called, passing null as the second
 * argument; the provider itself holds no instance between calls.
 */
package com.zalsavel.feature.spendbonuses.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.spendbonuses.data.network.CompensationApi
import javax.inject.Inject
import javax.inject.Provider

internal class CompensationApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CompensationApi> {

    override fun get(): CompensationApi = apiFactory.create(CompensationApi::class, null)
}
