/*
 * Supplies the dependency injector with an ExecutedInvoicesApi instance, built on each get() call
 * by ApiFactory from the ExecutedInvoicesApi class with a null second argument.
 */
package com.zalsavel.feature.payments.operations.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.payments.operations.data.network.ExecutedInvoicesApi

import javax.inject.Inject
import javax.inject.Provider

internal class ExecutedInvoiceApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ExecutedInvoicesApi> {

    override fun get(): ExecutedInvoicesApi {
        return apiFactory.create(ExecutedInvoicesApi::class, null)
    }
}
