/*
 * Injectable javax Provider that builds the AutopaymentsApi Retrofit interface through ApiFactory,
 * passing null as the factory's second argument, on each get call.
 */
package com.zalsavel.feature.moneyoperations.list.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi

import javax.inject.Inject
import javax.inject.Provider

internal class AutopaymentsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<AutopaymentsApi> {

    override fun get(): AutopaymentsApi = apiFactory.create(AutopaymentsApi::class, null)

}
