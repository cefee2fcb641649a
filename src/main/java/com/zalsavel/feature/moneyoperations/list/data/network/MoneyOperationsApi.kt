/*
 * Declares the Retrofit endpoints that the money operations list reads: the operations feed,
 * templates, subscriptions, payment categories and providers, provider search, the fast-payments
 * membership flag and investment directions. Every call returns an RxJava Single of Retrofit's
 * Result. Transport failures therefore arrive as a Result that carries the error rather than as an
 * onError signal. Each body is a Wrapper that pairs the network type with the type it converts to.
 */
package com.zalsavel.feature.moneyoperations.list.data.network

import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.data.network.entity.template.TemplateDetailsNetworkEntity
import com.zalsavel.feature.data.network.response.GetTemplatesResponse
import com.zalsavel.feature.data.network.response.MoneyOperationsPageResponse
import com.zalsavel.feature.moneyoperations.list.data.network.entity.PaymentSearchResponse
import com.zalsavel.feature.moneyoperations.list.domain.model.ServiceSearchResult
import com.zalsavel.legacy.data.entity.network.investments.relationship.RelationshipEntity
import com.zalsavel.legacy.data.entity.network.payments.PaymentCategoryEntity
import com.zalsavel.legacy.data.entity.network.payments.PaymentProviderEntity
import com.zalsavel.legacy.data.entity.network.smev.DocumentEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.sbp.IsOtkritieDefaultBankResponse
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import com.zalsavel.legacy.model.app.investments.Direction
import com.zalsavel.legacy.model.app.smev.Document

import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Instances are built by MoneyOperationsApiProvider through ApiFactory.
 */
internal interface MoneyOperationsApi {

    /**
     * Paged feed. count sets how many operations come per page and pageNum selects the page. Both
     * are sent unchanged, so the caller decides the paging base.
     */
    @GET("v1.0/digital-history/history/feed/")
    fun getOperationsPage(
        @Query("count") count: Int,
        @Query("pageNum") pageNum: Int
    ): Single<Result<Wrapper<MoneyOperationsPageResponse, MoneyOperationsPage>>>

    /**
     * Both ids are optional, and Retrofit leaves out null query values. Passing only templateId
     * sends just that parameter. The converted type is a function from Template to
     * DetailedTemplate, so the detail is only finished once the caller supplies the matching
     * Template.
     */
    @GET("v1.1/template/details/")
    fun getDetailedTemplate(
        @Query("idDigital") idDigital: String? = null,
        @Query("templateId") templateId: String? = null
    ): Single<Result<Wrapper<TemplateDetailsNetworkEntity, (Template) -> DetailedTemplate>>>

    /**
     * Kotlin callers that omit operationType send type=SIMPLE. getAllTemplates below uses the same
     * path and default under v1.2; in this interface the two differ only in that version.
     */
    @GET("v1.1/template/")
    fun getTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    @GET("v1.2/template/")
    fun getAllTemplates(
        @Query("type") operationType: String = "SIMPLE"
    ): Single<Result<Wrapper<GetTemplatesResponse, Templates>>>

    /**
     * List endpoints use DtoList, which converts a list of network entities into a list of domain
     * items.
     */
    @GET("v1.3/subscription/")
    fun getSubscriptions(): Single<Result<Wrapper<DtoList<DocumentEntity, Document>, List<Document>>>>

    @GET("v1.2/payment/payment/service-types/")
    fun getPaymentCategories(): Single<Result<Wrapper<DtoList<PaymentCategoryEntity, LegacyPaymentCategory>, List<LegacyPaymentCategory>>>>

    /**
     * serviceType is required. When regionCode is null it is dropped from the query, so the
     * request is not filtered by region.
     */
    @GET("v1.2/payment/payment/providers/")
    fun getPaymentProviders(
        @Query("serviceTypeId") serviceType: String,
        @Query("regionCode") regionCode: String?
    ): Single<Result<Wrapper<DtoList<PaymentProviderEntity, PaymentProvider>, List<PaymentProvider>>>>

    /**
     * The response collapses into a single Boolean.
     */
    @GET("v1.0/sbp/member/")
    fun isOtkritieDefaultBank(): Single<Result<Wrapper<IsOtkritieDefaultBankResponse, Boolean>>>

    /**
     * Only title is required; serviceTypeId, regionCode and count are each left out when null.
     * Each result element groups providers under one service type.
     */
    @GET("v1.2/payment/payment/providers/search/")
    fun searchPayment(
        @Query("title") title: String,
        @Query("serviceTypeId") serviceTypeId: String?,
        @Query("regionCode") regionCode: String?,
        @Query("count") count: Int?
    ): Single<Result<Wrapper<DtoList<PaymentSearchResponse, ServiceSearchResult>, List<ServiceSearchResult>>>>

    /**
     * One RelationshipEntity converts into a whole list of Direction.
     */
    @GET("v1.0/investments-summary/client/relationship/")
    fun getInvestmentDirections(): Single<Result<Wrapper<RelationshipEntity, List<Direction>>>>
}
