/*
 * Provides BaseOtpApi for injection by asking ApiFactory for an OtpApi on every get call.
 */
package com.zalsavel.feature.closeaccount.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.data.network.api.otp.BaseOtpApi
import com.zalsavel.feature.data.network.api.otp.OtpApi
import javax.inject.Inject
import javax.inject.Provider

internal class OtpApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<BaseOtpApi> {

    override fun get(): BaseOtpApi = apiFactory.create(OtpApi::class)
}
