/*
 * Supplies BaseOtpApi for injection; each call to get asks ApiFactory to create an implementation
 * of the OtpApi interface.
 */
package com.zalsavel.feature.data.handler.otp

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.data.network.api.otp.BaseOtpApi
import com.zalsavel.feature.data.network.api.otp.OtpApi

import javax.inject.Inject
import javax.inject.Provider

internal class OtpApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<BaseOtpApi> {
    override fun get(): BaseOtpApi =
        apiFactory.create(OtpApi::class)
}
