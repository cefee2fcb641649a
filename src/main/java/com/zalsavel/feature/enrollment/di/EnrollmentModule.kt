/*
 * Wires the enrollment feature's network and data layer into a Toothpick module. EnrollmentApi
 * comes from the shared public API factory. EnrollmentUidmAuthorizedApi goes through
 * EnrollmentUidmAuthorizedApiFactory, which builds its own Retrofit instance on a client carrying
 * EnrollmentAuthenticator and ReplaceTokenHeaderRequestInterceptor. Both APIs read the enrollment
 * server address from NetworkConfigurator only when they are built. Storage and repository
 * interfaces are mapped to their data implementations.
 */
package com.zalsavel.feature.enrollment.di

import com.zalsavel.base.data.network.ClientFactory
import com.zalsavel.base.data.network.NetworkConfigurator
import com.zalsavel.base.data.network.PublicApiFactory
import com.zalsavel.feature.enrollment.data.EnrollmentAuthenticator
import com.zalsavel.feature.enrollment.data.EnrollmentDataRepository
import com.zalsavel.feature.enrollment.data.ReplaceTokenHeaderRequestInterceptor
import com.zalsavel.feature.enrollment.data.network.EnrollmentApi
import com.zalsavel.feature.enrollment.data.network.EnrollmentUidmAuthorizedApi
import com.zalsavel.feature.enrollment.data.storage.EnrollmentDataStorage
import com.zalsavel.feature.enrollment.data.storage.EnrollmentStorage
import com.zalsavel.feature.enrollment.domain.EnrollmentRepository
import com.zalsavel.legacy.data.network.GsonFactory
import javax.inject.Inject
import javax.inject.Provider
import kotlin.reflect.KClass
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.CachingRxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import toothpick.config.Module
import toothpick.ktp.binding.bind

class EnrollmentModule : Module() {
    init {

        // Bound through a provider, so the server address is read when the API is first injected
        // rather than when the module is installed.
        bind<EnrollmentApi>().toProvider(EnrollmentApiProvider::class)

        bind<EnrollmentUidmAuthorizedApi>().toProvider(EnrollmentUidmAuthorizedApiProvider::class)

        bind<EnrollmentStorage>().toClass<EnrollmentDataStorage>()

        bind<EnrollmentRepository>().toClass<EnrollmentDataRepository>()

        // A binding with no target binds the class to itself, so the injector builds it from its
        // @Inject constructor; the factory below depends on these three.
        bind<EnrollmentAuthenticator>()
        bind<ReplaceTokenHeaderRequestInterceptor>()

        bind<EnrollmentUidmAuthorizedApiFactory>()

    }

    class EnrollmentApiProvider @Inject constructor(
        private val networkConfigurator: NetworkConfigurator,
        private val publicApiFactory: PublicApiFactory,
    ) : Provider<EnrollmentApi> {
        override fun get(): EnrollmentApi {
            val enrollmentServerAddress = networkConfigurator.getEnrollmentServerAddress()
            return publicApiFactory.create(EnrollmentApi::class, enrollmentServerAddress, false)
        }
    }

    class EnrollmentUidmAuthorizedApiProvider @Inject constructor(
        private val apiFactory: EnrollmentUidmAuthorizedApiFactory,
    ) : Provider<EnrollmentUidmAuthorizedApi> {
        override fun get(): EnrollmentUidmAuthorizedApi {
            return apiFactory.create(EnrollmentUidmAuthorizedApi::class)
        }
    }

    class EnrollmentUidmAuthorizedApiFactory @Inject constructor(
        private val clientFactory: ClientFactory,
        private val authenticator: EnrollmentAuthenticator,
        private val networkConfigurator: NetworkConfigurator,
        private val interceptor: ReplaceTokenHeaderRequestInterceptor,
    ) {
        private fun <T : Any> createApi(apiClass: Class<T>, serverAddress: String, client: OkHttpClient): T {
            // Retrofit rejects a base URL whose path does not end in a slash, so the configured
            // server address must end with one.
            return Retrofit.Builder()
                .baseUrl(serverAddress)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonFactory.gson))
                .addCallAdapterFactory(CachingRxJava2CallAdapterFactory.create())
                .build()
                .create(apiClass)
        }

        /**
         * A public inline function may only call public members, which is why this delegates to
         * the KClass overload instead of the private createApi.
         */
        inline fun <reified T : Any> create(): T {
            return create(T::class)
        }

        fun <T : Any> create(apiClass: KClass<T>): T {
            // Each call copies the client from clientFactory and appends the interceptor, so the
            // base client stays without it. The interceptor runs after any interceptors the base
            // client already has.
            val authenticatorClient = clientFactory.create(authenticator).newBuilder()
                .addInterceptor(interceptor)
                .build()
            return createApi(apiClass.java, networkConfigurator.getEnrollmentServerAddress(), authenticatorClient)
        }
    }
}
