/*
 * Declares the Retrofit endpoints for credit insurance info, archived credits and a per-account
 * hide-message flag. Each call returns an RxJava Single of Retrofit's Result, so HTTP and network
 * failures arrive as values to inspect rather than as stream errors. Bodies are parsed into
 * Wrapper types that pair a network DTO with its app model.
 */
package com.zalsavel.feature.credits.data.network

import com.zalsavel.feature.credits.data.entity.InsuranceNetworkEntity
import com.zalsavel.feature.credits.data.entity.Message
import com.zalsavel.feature.credits.data.entity.MessageNetworkEntity
import com.zalsavel.feature.credits.data.entity.MessageRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.CreditEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditsApi {

    /**
     * Returns the insurance entities for one account. client3cId is nullable, and Retrofit leaves
     * a null query parameter out of the URL.
     */
    @GET("v1.0/credit/product/credit/insurance")
    fun getInsuranceInfo(@Query("accNum") accNum: String,
                         @Query("client3cId") client3cId: String?)
            : Single<Result<Wrapper<DtoList<InsuranceNetworkEntity, CreditInsurance>, List<CreditInsurance>>>>

    /**
     * archive defaults to true when called from Kotlin, so a call with no arguments asks the list
     * endpoint for archived credits.
     */
    @GET("credit/product/credit/list/actual")
    fun getArchivedCredits(@Query("archive") archive: Boolean = true)
            : Single<Result<Wrapper<DtoList<CreditEntity, Credit>, List<Credit>>>>

    /**
     * Shares its path with saveHideMessage: GET reads the flag for an account and message type,
     * and POST writes it from a MessageRequest body.
     */
    @GET("credit/message/hide")
    fun getHideMessage(@Query("accNum") accNum: String?,
                       @Query("messageType") messageType: String):
            Single<Result<Wrapper<MessageNetworkEntity, Message>>>

    @POST("credit/message/hide")
    fun saveHideMessage(@Body messageRequest: MessageRequest)
            : Single<Result<ServerResponse>>
}
