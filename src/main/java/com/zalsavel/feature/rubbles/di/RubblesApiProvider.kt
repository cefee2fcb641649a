/*
 * Supplies RubblesApi instances to the Rubbles DI module, building each one through the shared
 * ApiFactory whenever get is called.
 */
package com.zalsavel.feature.rubbles.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.rubbles.data.network.RubblesApi

import javax.inject.Inject
import javax.inject.Provider

internal class RubblesApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<RubblesApi> {
    override fun get(): RubblesApi {
        return apiFactory.create(RubblesApi::class, null)
    }
}
