/*
 * Injectable javax Provider that creates the InvoicesApi Retrofit interface from ApiFactory, with
 * null as the second argument, whenever get is called.
 */
package com.zalsavel.feature.moneyoperations.list.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi

import javax.inject.Inject
import javax.inject.Provider

internal class InvoicesApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<InvoicesApi> {

    override fun get(): InvoicesApi = apiFactory.create(InvoicesApi::class, null)

}
