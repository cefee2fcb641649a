/*
 * Retrofit declaration of credit backend endpoints for archiving a credit, reading insurance and
 * renewal info, declining a repayment request, fetching the payment schedule and uploading renewal
 * documents. Every call returns an RxJava Single of a Retrofit Result, so HTTP and network
 * failures arrive as data inside the Result rather than as a Single error, and callers must
 * inspect it.
 */
package com.zalsavel.feature.credit.data.network

import com.zalsavel.domain.entity.credits.InsuranceRenewInfo
import com.zalsavel.domain.entity.credits.PaymentsSchedule
import com.zalsavel.feature.credit.data.network.entity.InsuranceRenewInfoNetworkEntity
import com.zalsavel.feature.credit.data.network.entity.PaymentsScheduleNetworkEntity
import com.zalsavel.feature.credit.data.network.request.CancelRepaymentRequest
import com.zalsavel.feature.credits.data.entity.ArchiveRequest
import com.zalsavel.feature.credits.data.entity.InsuranceNetworkEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.model.app.bankproduct.CreditInsurance
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface CreditApi {

    @POST("credit/archive")
    fun archiveCredit(@Body archiveRequest: ArchiveRequest): Single<Result<ServerResponse>>

    /**
     * client3cId may be null, and Retrofit then leaves that query parameter out; the Wrapper is
     * typed with both the network list type and the domain List<CreditInsurance>.
     */
    @GET("v1.0/credit/product/credit/insurance")
    fun getInsuranceInfo(
        @Query("accNum") accNum: String,
        @Query("client3cId") client3cId: String?
    ): Single<Result<Wrapper<DtoList<InsuranceNetworkEntity, CreditInsurance>, List<CreditInsurance>>>>

    /**
     * endDate goes out as a plain string, so the caller must supply it in the format the server
     * expects.
     */
    @GET("v1.1/credit/insurance/renewal")
    fun getInsuranceRenewalInfo(
        @Query("insuranceContractNum") insuranceContractNum: String,
        @Query("endDate") endDate: String
    ): Single<Result<Wrapper<InsuranceRenewInfoNetworkEntity, InsuranceRenewInfo>>>

    @PUT("v1.0/credit/product/credit/repayment/decline")
    fun cancelRepaymentRequest(@Body request: CancelRepaymentRequest): Single<Result<ServerResponse>>

    @GET("v1.2/credit/paymentSchedule")
    fun getPaymentsSchedule(
        @Query("accNum") accountNumber: String,
        @Query("contractNum") contractNumber: String?
    ): Single<Result<Wrapper<PaymentsScheduleNetworkEntity, PaymentsSchedule>>>

    /**
     * The unnamed list holds prebuilt MultipartBody.Part entries, while the contract and account
     * numbers travel as named parts the caller must wrap in RequestBody.
     */
    @Multipart
    @POST("v1.0/credit/insurance/renewal")
    fun renewalInsurance(
        @Part part: MutableList<MultipartBody.Part>,
        @Part("insuranceContractNum") insuranceContractNum: RequestBody,
        @Part("accNum") accNum: RequestBody
    ): Single<Result<ServerResponse>>
}
