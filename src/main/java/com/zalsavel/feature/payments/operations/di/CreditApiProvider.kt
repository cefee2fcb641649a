/*
 * Supplies the dependency injector with a CreditApi instance, built on each get() call by
 * ApiFactory from the CreditApi class.
 */
package com.zalsavel.feature.payments.operations.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credit.data.network.CreditApi

import javax.inject.Inject
import javax.inject.Provider

internal class CreditApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreditApi> {

    override fun get(): CreditApi {
        return apiFactory.create(CreditApi::class, null)
    }
}
