/*
 * Retrofit GET call that decodes the limits reply as a map of string keys to string values.
 */
package com.zalsavel.feature.chat.data.network

import io.reactivex.Single

import retrofit2.http.GET

interface CustomFileLimitsApi {
    @GET("CustomGetLimits")
    fun getLimits(): Single<Map<String, String>>
}
