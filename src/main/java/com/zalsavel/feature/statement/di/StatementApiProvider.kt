/*
 * Creates the StatementApi client through ApiFactory for the injector, which binds it in
 * StatementModule.
 */
package com.zalsavel.feature.statement.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.statement.data.network.StatementApi
import javax.inject.Inject
import javax.inject.Provider

/**
 * Provides [StatementApi] instance.
 */
internal class StatementApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<StatementApi> {

    /**
     * Returns a new client on each call; any reuse comes from the singleton binding.
     */
    override fun get(): StatementApi = apiFactory.create(StatementApi::class, null)
}
