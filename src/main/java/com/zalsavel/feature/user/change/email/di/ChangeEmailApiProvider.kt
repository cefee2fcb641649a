/*
 * Supplies the DI container with a ChangeEmailApi built by the shared ApiFactory. The scope binds
 * this provider as a singleton.
 */
package com.zalsavel.feature.user.change.email.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.user.change.email.data.network.ChangeEmailApi

import javax.inject.Inject
import javax.inject.Provider

internal class ChangeEmailApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ChangeEmailApi> {

    override fun get(): ChangeEmailApi {
        return apiFactory.create(ChangeEmailApi::class, null)
    }
}
