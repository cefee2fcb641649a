/*
 * Supplies the user email API by asking the shared ApiFactory to create an implementation of
 * UserEmailApi.
 */
package com.zalsavel.feature.useremail.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.useremail.data.network.UserEmailApi
import javax.inject.Inject
import javax.inject.Provider

class UserEmailApiProvider @Inject constructor(
    private val clientFactory: ApiFactory
) : Provider<UserEmailApi> {

    override fun get() = clientFactory.create(UserEmailApi::class)
}
