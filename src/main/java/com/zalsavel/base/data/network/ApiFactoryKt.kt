/*
 * Turns an interface class, a base URL and a client into a Retrofit implementation. Every factory
 * in this package ends here, so they all share the Gson converter and the caching RxJava2 call
 * adapter.
 */
package com.zalsavel.base.data.network

import com.zalsavel.legacy.data.network.GsonFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.CachingRxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal fun <T> createApi(apiClass: Class<T>, url: String, client: OkHttpClient): T {
    // Retrofit rejects a base URL whose path does not end in a slash, so callers must pass one
    // that does.
    val retrofit = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(GsonFactory.gson))
        .addCallAdapterFactory(CachingRxJava2CallAdapterFactory.create())
        .build()
    return retrofit.create(apiClass)
}
