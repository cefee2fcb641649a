/*
 * Supplies the Retrofit builder shared by the chat API providers: JSON goes through the injected
 * Gson, calls are adapted to RxJava 2 types, and requests go through the injected OkHttp client.
 */
package com.zalsavel.feature.chat.di

import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilderProvider @Inject constructor(
        private val okHttpClient: OkHttpClient,
        private val gson: Gson
) : Provider<Retrofit.Builder> {

    /**
     * Each call returns a new builder with no base URL; callers must set one before build(), or
     * Retrofit fails.
     */
    override fun get(): Retrofit.Builder =
            Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .apply {
                        client(okHttpClient)
                    }
}
