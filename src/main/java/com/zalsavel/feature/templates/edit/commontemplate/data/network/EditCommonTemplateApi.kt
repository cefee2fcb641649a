/*
 * Retrofit declarations for the template endpoints: two versions of the list, a details lookup, an
 * edit sent as a PUT body and a delete by template id. Each call is wrapped in Result, which turns
 * HTTP and network failures into values instead of Single errors, so callers must convert them.
 * Wrapper pairs the raw network type with the domain type it converts to.
 */
package com.zalsavel.feature.templates.edit.commontemplate.data.network

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.feature.data.network.entity.template.TemplateDetailsNetworkEntity
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.legacy.data.network.api.request.templates.EditTemplateRequest
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

internal interface EditCommonTemplateApi {

    /**
     * Callers that pass no type get only SIMPLE templates, and the repository relies on this
     * default.
     */
    @GET("v1.1/template/")
    fun getTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    /**
     * Same query and response shape as getTemplates, but against the v1.2 path.
     */
    @GET("v1.2/template/")
    fun getAllTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    /**
     * Both ids are nullable, and Retrofit omits a null query parameter from the request. The
     * domain side is a function that still needs the stored Template to build the result.
     */
    @GET("v1.1/template/details/")
    fun getDetailedTemplate(
        @Query("idDigital") idDigital: String? = null,
        @Query("templateId") templateId: String? = null
    ): Single<Result<Wrapper<TemplateDetailsNetworkEntity, (Template) -> DetailedTemplate>>>

    @PUT("v1.0/template/")
    fun editTemplate(
        @Body editRequest: EditTemplateRequest
    ): Single<Result<ServerResponse>>

    /**
     * The template id is sent as a query parameter, since the request has no body.
     */
    @DELETE("v1.0/template/")
    fun deleteTemplate(
        @Query("templateId") templateId: String
    ): Single<Result<ServerResponse>>
}
