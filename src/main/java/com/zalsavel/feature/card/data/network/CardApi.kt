/*
 * Declares the Retrofit endpoints for one card: loading it, changing its status, checking part of
 * its number on activation, renaming it, listing card deliveries and reading its cost of service.
 * Each call returns an RxJava Single of a Retrofit Result, so HTTP and transport failures arrive
 * as a Result value instead of through onError. The two Wrapper type arguments pair each network
 * entity with the domain type it converts to, matching the type its Dto convert returns.
 */
package com.zalsavel.feature.card.data.network

import com.zalsavel.feature.card.data.network.entity.CardChangeStatusResponse
import com.zalsavel.feature.card.data.network.entity.CardDeliveryInfoResponse
import com.zalsavel.feature.card.data.network.entity.CheckCardNumberPartResponse
import com.zalsavel.feature.card.data.network.entity.CostOfServiceConditionsNetworkEntity
import com.zalsavel.feature.card.domain.entity.CardDeliveryInfo
import com.zalsavel.feature.card.domain.entity.CardNumberCheck
import com.zalsavel.feature.card.domain.entity.CostOfServiceConditions
import com.zalsavel.legacy.data.entity.network.bankproduct.card.CardEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.rename.RenameCardRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.card.status.CardChangeStatusRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.renaming.RenameProductResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CardStatus
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CardApi {

    @GET("v1.3/card/product/card/{card_id}/")
    fun getCard(@Path("card_id") cardId: String): Single<Result<Wrapper<CardEntity, Card>>>

    /**
     * superToken is nullable; Retrofit leaves out a header whose value is null, so this call goes
     * without Authorization when no token is given.
     */
    @PUT("v1.3/card/product/card/{virtualCardNum}/status/")
    fun changeCardStatus(@Path("virtualCardNum") virtualCardNum: String,
                         @Body cardChangeRequest: CardChangeStatusRequest,
                         @Header("Authorization") superToken: String?)
            : Single<Result<Wrapper<CardChangeStatusResponse, CardStatus>>>

    /**
     * Both values go in the query string; the response's status flag and message reach the domain
     * object unchecked, so a mismatch is not an error here.
     */
    @GET("v1.3/card/card/activate/checkpan/")
    fun checkCardNumberPart(@Query("thirdPartNum") thirdPartNum: String,
                            @Query("virtualCardNum") virtualCardNumber: String)
            : Single<Result<Wrapper<CheckCardNumberPartResponse, CardNumberCheck>>>

    @PUT("v1.3/card/rename/")
    fun renameCard(@Body renameRequest: RenameCardRequest)
            : Single<Result<Wrapper<RenameProductResponse, String>>>

    @GET("v1.0/card/delivery/list/")
    fun getCardDeliveryInfo(): Single<Result<Wrapper<CardDeliveryInfoResponse, CardDeliveryInfo>>>

    /**
     * Unlike getCard and changeCardStatus, the card identifier is passed as a query parameter, not
     * a path segment.
     */
    @GET("v1.3/card/product/card/conditions/")
    fun getCardCostOfService(@Query("virtualCardNum") virtualCardNumber: String)
            : Single<Result<Wrapper<CostOfServiceConditionsNetworkEntity, CostOfServiceConditions>>>
}
