/*
 * Each get() call asks the injected ApiFactory to create a PaymentSchemeApi for that interface
 * class, with null as the second argument.
 */
package com.zalsavel.feature.payments.scheme.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.payments.scheme.data.network.PaymentSchemeApi
import javax.inject.Inject
import javax.inject.Provider

internal class PaymentSchemeApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<PaymentSchemeApi> {
    override fun get(): PaymentSchemeApi = apiFactory.create(PaymentSchemeApi::class, null)
}
