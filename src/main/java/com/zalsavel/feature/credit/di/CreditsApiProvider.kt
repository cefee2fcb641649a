/*
 * Supplies the credits list API to Toothpick by asking the shared ApiFactory to create it for the
 * CreditsApi interface.
 */
package com.zalsavel.feature.credit.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credits.data.network.CreditsApi
import javax.inject.Inject
import javax.inject.Provider

class CreditsApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<CreditsApi> {
    override fun get(): CreditsApi = apiFactory.create(CreditsApi::class, null)
}
