/*
 * Supplies the phone registration API to dependency injection by asking the shared ApiFactory to
 * create an instance for that interface, passing null as the second argument.
 */
package com.zalsavel.feature.registration.byphone.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.registration.byphone.data.RegistrationByPhoneApi
import javax.inject.Inject
import javax.inject.Provider

internal class RegistrationByPhoneApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<RegistrationByPhoneApi> {

    override fun get(): RegistrationByPhoneApi = apiFactory.create(RegistrationByPhoneApi::class, null)
}
