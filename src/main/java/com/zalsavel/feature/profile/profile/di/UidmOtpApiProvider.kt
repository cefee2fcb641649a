/*
 * Supplies BaseOtpApi on demand by asking UidmApiFactory to create a UidmOtpApi.
 */
package com.zalsavel.feature.profile.profile.di

import com.zalsavel.base.data.network.UidmApiFactory
import com.zalsavel.feature.data.network.api.otp.BaseOtpApi
import com.zalsavel.feature.data.network.api.otp.UidmOtpApi

import javax.inject.Inject
import javax.inject.Provider

internal class UidmOtpApiProvider @Inject constructor(
    private val apiFactory: UidmApiFactory
) : Provider<BaseOtpApi> {

    /**
     * Calls the factory again on every get and returns the result typed as BaseOtpApi.
     */
    override fun get(): BaseOtpApi {
        return apiFactory.create(UidmOtpApi::class)
    }
}
