/*
 * Builds ProfileIntrosApi through the shared ApiFactory, passing null as the second argument; the
 * bindings module holds the result as a singleton.
 */
package com.zalsavel.feature.profileintros.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.profileintros.data.network.ProfileIntrosApi
import javax.inject.Inject
import javax.inject.Provider

internal class ProfileIntrosApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<ProfileIntrosApi> {
    override fun get(): ProfileIntrosApi {
        return apiFactory.create(ProfileIntrosApi::class, null)
    }
}
