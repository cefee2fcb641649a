/*
 * Supplies PlusStatusApi to Toothpick by asking ApiFactory to create it, with null as the second
 * argument; the intro module binds it with providesSingleton.
 */
package com.zalsavel.feature.loyalty.plus.intro.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.loyalty.plus.intro.data.network.PlusStatusApi
import javax.inject.Inject
import javax.inject.Provider

internal class PlusStatusApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<PlusStatusApi> {

    override fun get(): PlusStatusApi {
        return apiFactory.create(PlusStatusApi::class, null)
    }
}
