/*
 * Retrofit definitions for two template list endpoints that differ only in API version and return
 * the same wrapped response type.
 */
package com.zalsavel.feature.binbank.data.network

import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

interface BinbankIntroApi {

    /**
     * Result carries HTTP and network failures as values instead of erroring the Single, and type
     * defaults to SIMPLE.
     */
    @GET("v1.1/template/")
    fun getTemplates(@Query("type") operationType: String = "SIMPLE"):
        Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    @GET("v1.2/template/")
    fun getAllTemplates(@Query("type") operationType: String = "SIMPLE"):
        Single<Result<Wrapper<GetTemplatesResponse, Templates>>>
}
