/*
 * Retrofit endpoints for listing, detailing and deleting payment templates. Each call returns a
 * Single of Retrofit's Result, so HTTP and network failures arrive as values, which the repository
 * converts before use. The second Wrapper type is what the repository works with after convert().
 */
package com.zalsavel.feature.templates.list.data.network

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.feature.data.network.entity.template.TemplateDetailsNetworkEntity
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

internal interface TemplatesApi {

    /**
     * When callers omit the type, as the repository does, SIMPLE is sent.
     */
    @GET("v1.2/template/")
    fun getAllTemplates(
        @Query("type")
        operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    @GET("v1.1/template/")
    fun getTemplates(
        @Query("type")
        operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    /**
     * Retrofit omits null query values, so only the id that the repository passes is sent. The
     * payload converts to a function that turns a Template into a DetailedTemplate.
     */
    @GET("v1.1/template/details/")
    fun getDetailedTemplate(
        @Query("idDigital") idDigital: String? = null,
        @Query("templateId") templateId: String? = null
    ): Single<Result<Wrapper<TemplateDetailsNetworkEntity, (Template) -> DetailedTemplate>>>

    @DELETE("v1.0/template/")
    fun deleteTemplate(
        @Query("templateId")
        templateId: String
    ): Single<Result<ServerResponse>>
}
