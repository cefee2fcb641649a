/*
 * Registers the OTP bindings in a Toothpick module: the handler to OtpHandlerImpl, the repository
 * to OtpDataRepository and the API to OtpApiProvider.
 */
package com.zalsavel.feature.data.handler.otp

import com.zalsavel.feature.data.network.api.otp.BaseOtpApi
import com.zalsavel.feature.data.repository.otp.OtpDataRepository
import com.zalsavel.feature.domain.otp.repository.OtpRepository

import toothpick.config.Module
import toothpick.ktp.binding.bind

class OtpHandlerModule(
    handlerBinding: Module.() -> Unit = { bind<OtpHandler>().toClass<OtpHandlerImpl>() },
    repositoryBinding: Module.() -> Unit = { bind<OtpRepository>().toClass<OtpDataRepository>() },
    apiBinding: Module.() -> Unit = { bind<BaseOtpApi>().toProvider<OtpApiProvider>() }
) : Module() {
    // Any binding lambda can be replaced through the constructor; all three run once, in this
    // order, during construction.
    init {
        handlerBinding()
        repositoryBinding()
        apiBinding()
    }
}
