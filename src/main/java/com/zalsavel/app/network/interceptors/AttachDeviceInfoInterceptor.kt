/*
 * Interceptor that adds device identity headers only to requests whose URL contains one of the
 * payment path markers, and passes every other request through as is.
 */
package com.zalsavel.app.network.interceptors

import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.library.extensions.modifyIf

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AttachDeviceInfoInterceptor @Inject constructor(
    private val deviceInfoRepository: DeviceInfoRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Matching runs on the whole URL string, query included, by plain substring search; for
        // example, a URL ending in /sbp/pay contains /sbp/ and matches.
        val url = request.url.toString()
        val needAttachDeviceInfo = paymentPathMarkers.any { url.contains(it) }

        // modifyIf gets the flag and a block in which this is the request, and the block builds
        // the copy with headers from the repository's device info.
        return chain.proceed(
            request.modifyIf(needAttachDeviceInfo) {
                withDeviceInfo(this, deviceInfoRepository.getDeviceInfo())
            }
        )
    }

    /**
     * header, unlike addHeader, replaces any value already set under the same name, so each device
     * header ends up with one value.
     */
    private fun withDeviceInfo(request: Request, deviceInfo: DeviceInfo) =
        request.newBuilder()
            .header("X-Device-ID", deviceInfo.deviceId)
            .header("X-OS-Version", deviceInfo.osVersion)
            .header("X-Device-Model", deviceInfo.deviceModel)
            .header("X-Device-Locale", deviceInfo.locale)
            .build()
}
