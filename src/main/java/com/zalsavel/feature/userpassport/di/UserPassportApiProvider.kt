/*
 * Toothpick provider that asks ApiFactory for a UserPassportApi implementation; the feature scope
 * binds it with providesSingleton, so one scope gets one API instance.
 */
package com.zalsavel.feature.userpassport.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.userpassport.data.network.UserPassportApi

import javax.inject.Inject
import javax.inject.Provider

internal class UserPassportApiProvider @Inject constructor(
        private val apiFactory: ApiFactory
) : Provider<UserPassportApi> {

    override fun get(): UserPassportApi = apiFactory.create(UserPassportApi::class)
}
