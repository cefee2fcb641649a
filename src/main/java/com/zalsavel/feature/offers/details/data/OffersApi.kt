/*
 * Declares the Retrofit endpoints for one credit offer, each returning an RxJava Single of
 * Retrofit's Result wrapper. Because of that wrapper, an HTTP or I/O failure arrives as a Result
 * that holds the error, not as an error of the Single, so callers unwrap it themselves. The
 * changes of an offer go to three versions of one path, each with its own request body.
 */
package com.zalsavel.feature.offers.details.data

import com.zalsavel.feature.offers.confirm.domain.model.ChangesOfferConfirm
import com.zalsavel.feature.offers.details.data.request.ChangesOfOfferNewRequest
import com.zalsavel.feature.offers.details.data.request.StatusOfferRequest
import com.zalsavel.legacy.data.entity.network.offer.OfferCalculatedParamEntity
import com.zalsavel.legacy.data.network.api.request.offers.ChangesOfOfferRequest
import com.zalsavel.legacy.data.network.api.request.offers.ContractSignRequest
import com.zalsavel.legacy.data.network.api.request.offers.OfferCallbackRequest
import com.zalsavel.legacy.data.network.api.response.offer.ChangesOfOfferResponse
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.domain.model.main.offer.OfferCalculatedParam
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls of the pre-approved credit offers beside the offer list (read through the legacy Api):
 * status changes, the client's changes to an offer, its calculation and the contract signature.
 */
interface OffersApi {

    @PUT("v1.0/credit-online/offers/status")
    fun setStatus(@Body request: StatusOfferRequest): Single<Result<ServerResponse>>

    @POST("v1.0/credit-online/offers/callback")
    fun accept(@Body request: OfferCallbackRequest): Single<Result<ServerResponse>>

    /**
     * The Authorization header takes superToken exactly as passed, so the caller must hand in the
     * finished header value.
     */
    @POST("v1.0/credit-online/offers/sign")
    fun contractSign(
        @Header("Authorization") superToken: String,
        @Body request: ContractSignRequest
    ): Single<Result<ServerResponse>>

    @PUT("v1.0/credit-online/offers/changes")
    fun saveChanges(
        @Body request: ChangesOfOfferRequest
    ): Single<Result<Wrapper<ChangesOfOfferResponse, String>>>

    /**
     * Same path as saveChanges, but a later version with a smaller request body.
     */
    @PUT("v1.1/credit-online/offers/changes")
    fun saveChangesNew(
        @Body request: ChangesOfOfferNewRequest
    ): Single<Result<Wrapper<ChangesOfOfferResponse, String>>>

    /**
     * Unlike the two earlier versions, this one also takes productConfigurator in the query string
     * and sends ChangesOfferConfirm as the body unchanged.
     */
    @PUT("v1.2/credit-online/offers/changes")
    fun saveChangesConfirm(
        @Query("productConfigurator") productConfigurator: String,
        @Body request: ChangesOfferConfirm
    ): Single<Result<Wrapper<ChangesOfOfferResponse, String>>>

    /**
     * offerId fills the path. Retrofit leaves insurance out of the query when it is null, so the
     * server then gets no insurance parameter at all rather than a false one.
     */
    @GET("v1.0/credit-online/offers/{offerId}/calculate")
    fun calculate(
        @Path("offerId") offerId: String,
        @Query("term") term: Int,
        @Query("insurance") insurance: Boolean?,
        @Query("creditAmount") creditAmount: Long
    ): Single<Result<Wrapper<OfferCalculatedParamEntity, OfferCalculatedParam>>>
}
