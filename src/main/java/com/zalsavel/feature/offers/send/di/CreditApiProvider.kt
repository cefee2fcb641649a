/*
 * Supplies CreditApi to the dependency injector by asking ApiFactory to create it, passing null as
 * the second argument.
 */
package com.zalsavel.feature.offers.send.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credit.data.network.CreditApi

import javax.inject.Inject
import javax.inject.Provider

internal class CreditApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<CreditApi> {

    override fun get(): CreditApi = apiFactory.create(CreditApi::class, null)
}
