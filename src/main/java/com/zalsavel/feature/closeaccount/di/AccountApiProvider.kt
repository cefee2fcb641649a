/*
 * Supplies the close-account API for injection by asking the shared API factory to create that
 * interface, with null as the second argument.
 */
package com.zalsavel.feature.closeaccount.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.closeaccount.network.CloseAccountApi

import javax.inject.Inject
import javax.inject.Provider

internal class AccountApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<CloseAccountApi> {
    override fun get(): CloseAccountApi {
        return apiFactory.create(CloseAccountApi::class, null)
    }
}
