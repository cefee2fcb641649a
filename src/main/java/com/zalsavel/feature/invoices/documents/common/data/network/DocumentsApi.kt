/*
 * Declares the Retrofit endpoints for document subscriptions and for a document's fields,
 * creation, details, editing, deletion and category list. Every call returns an RxJava Single of
 * Retrofit's Result, so HTTP and network failures arrive as a value to inspect rather than as a
 * Single error. Calls whose reply carries data are typed as a Wrapper over a network entity and
 * the domain type it converts into. Calls that only report success use ServerResponse.
 */
package com.zalsavel.feature.invoices.documents.common.data.network

import com.zalsavel.feature.invoices.documents.common.data.network.entity.AddDocumentRequest
import com.zalsavel.feature.invoices.documents.common.data.network.entity.AddDocumentResponse
import com.zalsavel.feature.invoices.documents.common.data.network.entity.DocumentCategoryNetworkEntity
import com.zalsavel.feature.invoices.documents.common.data.network.entity.DocumentFieldsResponse
import com.zalsavel.feature.invoices.documents.common.data.network.entity.DocumentsDetailsResponse
import com.zalsavel.feature.invoices.documents.common.data.network.entity.EditDocumentRequest
import com.zalsavel.feature.invoices.documents.common.data.network.entity.UpdateNoticeRequest
import com.zalsavel.feature.invoices.documents.common.domain.entity.AddDocumentResult
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentDetails
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.legacy.data.entity.network.smev.DocumentEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.model.app.smev.Document
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Documents API
 */
interface DocumentsApi {

    /**
     * Subscriptions use the v1.3 path while document calls use v1.0; getSubscriptions and
     * updateNotice share one URL, told apart only by GET versus PUT.
     */
    @GET("v1.3/subscription/")
    fun getSubscriptions(): Single<Result<Wrapper<DtoList<DocumentEntity, Document>, List<Document>>>>

    @PUT("v1.3/subscription/")
    fun updateNotice(@Body request: UpdateNoticeRequest): Single<Result<ServerResponse>>

    /**
     * typeCodeId and action go out as query parameters; action is a free string and is not checked
     * here.
     */
    @GET("v1.0/document-info/document/fields")
    fun getDocumentFields(
        @Query("typeCodeId") typeCodeId: Int,
        @Query("action") action: String
    ): Single<Result<Wrapper<DocumentFieldsResponse, List<DocumentField>>>>

    @POST("v1.0/document-info/document/")
    fun addDocument(
        @Body addDocumentRequest: AddDocumentRequest
    ): Single<Result<Wrapper<AddDocumentResponse, AddDocumentResult>>>

    @GET("v1.0/document-info/document/details")
    fun getDocumentDetails(
        @Query("documentId") documentId: Long
    ): Single<Result<Wrapper<DocumentsDetailsResponse, DocumentDetails>>>

    /**
     * Editing shares the document path with adding but uses PUT instead of POST; it returns only
     * ServerResponse, so the updated document has to be read again through getDocumentDetails.
     */
    @PUT("v1.0/document-info/document/")
    fun editDocument(
        @Body editDocumentRequest: EditDocumentRequest
    ): Single<Result<ServerResponse>>

    @DELETE("v1.0/document-info/document")
    fun deleteDocument(
        @Query("documentId") documentId: Long
    ): Single<Result<ServerResponse>>

    /**
     * Each item in this reply becomes a DocumentType through
     * DocumentCategoryNetworkEntity.convert, with the list wrapped in DtoList.
     */
    @GET("v1.0/document-info/document/list")
    fun getDocumentCategories():
        Single<Result<Wrapper<DtoList<DocumentCategoryNetworkEntity, DocumentType>, List<DocumentType>>>>


}
