/*
 * Builds the ClientFactory the DI graph hands out, wrapping an OkHttpClient.Builder with 60-second
 * connect and read timeouts and a fixed interceptor chain. The interceptors live in delegated
 * properties of the provider, so every factory returned by get() uses the same instances.
 * Application interceptors are added in this order: body logging, API logging, test header, common
 * request, device info. Network interceptors are added for test host selection only when that
 * feature is enabled, and for Stetho only in debug builds. The SSL flag from the build config is
 * passed to the factory unchanged.
 */
package com.zalsavel.app.di.provider

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.zalsavel.app.network.CommonRequestInterceptor
import com.zalsavel.app.network.interceptors.AttachDeviceInfoInterceptor
import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.api.testhostselection.TestHostSelectionFeature
import com.zalsavel.legacy.data.network.api.interceptor.ApiLoggingInterceptor
import com.zalsavel.library.extensions.androidLazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ClientFactoryProvider @Inject constructor(
    private val buildConfig: GlobalBuildConfig,
    private val commonRequestInterceptor: CommonRequestInterceptor,
    private val attachDeviceInfoInterceptor: AttachDeviceInfoInterceptor,
    private val testHostSelectionFeature: TestHostSelectionFeature
) : Provider<ClientFactory> {

    private val apiLoggingInterceptor: Interceptor by androidLazy {
        ApiLoggingInterceptor()
    }

    /**
     * Null outside debug builds, so addNetworkInterceptorIfNotNull skips it and release clients
     * get no Stetho network interceptor.
     */
    private val stethoInterceptor: Interceptor? by androidLazy {
        if (buildConfig.isDebug) {
            StethoInterceptor()
        } else {
            null
        }
    }

    /**
     * Always part of the chain; loggable follows isDebug, so request and response bodies are
     * logged only in debug builds.
     */
    private val loggingInterceptor: Interceptor by androidLazy {
        LoggingInterceptor.Builder()
            .loggable(buildConfig.isDebug)
            .setLevel(Level.BODY)
            .log(4)
            .request("Request")
            .response("Response")
            .enableAndroidStudio_v3_LogsHack(true)
            .build()
    }

    /**
     * Adds X-Test-UIDM: true to every request through this client, whatever the build type;
     * addHeader appends, so a header already set with this name is kept.
     */
    private val testHeaderInterceptor: Interceptor by androidLazy {
        Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("X-Test-UIDM", "true")
                .build()
            chain.proceed(request)
        }
    }

    /**
     * OkHttp runs application interceptors in the order added, so the logging interceptors see
     * each request before the test header, common and device-info interceptors change it.
     */
    private fun OkHttpClient.Builder.configureInterceptors(): OkHttpClient.Builder =
        this.addInterceptor(loggingInterceptor)
            .addInterceptor(apiLoggingInterceptor)
            .addInterceptor(testHeaderInterceptor)
            .addInterceptor(commonRequestInterceptor)
            .addInterceptor(attachDeviceInfoInterceptor)
            .addNetworkInterceptorIfNotNull(
                testHostSelectionFeature.testHostSelectionInterceptor.takeIf { testHostSelectionFeature.isEnabled }
            )
            .addNetworkInterceptorIfNotNull(stethoInterceptor)

    /**
     * Keeps the chain fluent for optional interceptors: a null argument returns the builder
     * unchanged.
     */
    private fun OkHttpClient.Builder.addNetworkInterceptorIfNotNull(
        interceptor: Interceptor?
    ): OkHttpClient.Builder =
        if (interceptor != null) {
            addNetworkInterceptor(interceptor)
        } else {
            this
        }

    /**
     * Each call starts a new builder, but the interceptors added to it are the shared instances
     * held by this provider.
     */
    override fun get(): ClientFactory =
        ClientFactory(
            OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .configureInterceptors(),
            buildConfig.sslEnabled
        )

    private companion object {
        // Both timeouts are in milliseconds, so 60000 is 60 seconds.
        const val CONNECT_TIMEOUT = 60000L
        const val READ_TIMEOUT = 60000L
    }
}
