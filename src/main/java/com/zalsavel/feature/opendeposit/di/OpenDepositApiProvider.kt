/*
 * Supplies the open-deposit network API by delegating to ApiFactory; both scopes bind it with
 * providesSingleton, so each scope caches the first result.
 */
package com.zalsavel.feature.opendeposit.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi
import javax.inject.Inject
import javax.inject.Provider

class OpenDepositApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<OpenDepositApi> {

    override fun get(): OpenDepositApi =
        apiFactory.create(OpenDepositApi::class, null)
}
