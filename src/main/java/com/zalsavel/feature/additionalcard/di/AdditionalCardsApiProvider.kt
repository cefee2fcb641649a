/*
 * Supplies AdditionalCardsApi to the injector by asking ApiFactory to create it with null as the
 * second argument; each get call makes a fresh create call.
 */
package com.zalsavel.feature.additionalcard.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.additionalcard.data.network.AdditionalCardsApi
import javax.inject.Inject
import javax.inject.Provider

class AdditionalCardsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<AdditionalCardsApi> {

    override fun get(): AdditionalCardsApi {
        return apiFactory.create(AdditionalCardsApi::class, null)
    }
}
