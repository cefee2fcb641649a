/*
 * Supplies the autopayments list API by asking the injected ApiFactory to build an implementation
 * of AutopaymentsApi each time get is called.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import javax.inject.Inject
import javax.inject.Provider

class AutopaymentsApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<AutopaymentsApi> {
    override fun get(): AutopaymentsApi {
        return apiFactory.create(AutopaymentsApi::class)
    }
}
