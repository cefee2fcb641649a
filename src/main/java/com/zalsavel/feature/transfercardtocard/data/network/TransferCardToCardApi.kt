/*
 * Declares the Retrofit endpoints behind card-to-card transfers, 3-D Secure steps, commissions,
 * source lists, issuer lookups and wallet top-ups. Every method returns Single<Result<Wrapper<N,
 * D>>>. The RxJava2 adapter's Result carries HTTP and network failures as values rather than
 * errors, and the repository's convert() unwraps it to the domain type D. Only the three transfer
 * calls take the optional Authorization token and the four device headers.
 */
package com.zalsavel.feature.transfercardtocard.data.network

import com.zalsavel.domain.entity.countryselection.Country
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.Secure3DResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.cardtocard.TransferClient
import com.zalsavel.feature.data.network.entity.commission.CommissionNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.network.entity.suggestions.SuggestionsResponseNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.transfercardtocard.data.network.entity.Get3DS2MethodStateResponse
import com.zalsavel.feature.transfercardtocard.data.network.entity.GetCardIssuerCountryResponse
import com.zalsavel.feature.transfercardtocard.data.network.entity.GetTransferClientRequest
import com.zalsavel.feature.transfercardtocard.data.network.entity.GetTransferClientResponse
import com.zalsavel.feature.transfercardtocard.data.network.entity.GooglePaymentRequest
import com.zalsavel.feature.transfercardtocard.data.network.entity.SamsungPaymentRequest
import com.zalsavel.feature.transfercardtocard.data.network.entity.Secure3D1Response
import com.zalsavel.feature.transfercardtocard.data.network.entity.Secure3D2Response
import com.zalsavel.feature.transfercardtocard.data.network.entity.TransferCardToCardRequest
import com.zalsavel.legacy.data.network.api.request.transfers.external_p2p.Secure3DRepeatRequest
import com.zalsavel.legacy.data.network.api.request.transfers.repeat.TransferRepeatRequest
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface TransferCardToCardApi {
    /**
     * Same-bank card transfer. A null superToken omits the Authorization header, because Retrofit
     * skips null header values.
     */
    @POST("v1.2/money-transfer/money/transfer/internal/client/card/tocard/")
    fun transferCardToCard(
        @Body request: TransferCardToCardRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * The repository sends every parameter type except internal-internal here.
     */
    @POST("v1.2/money-transfer/money/transfer/external/p2p/")
    fun transferCardToNumber(
        @Body request: TransferCardToCardRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Transfer from an own card to a foreign card, used by foreignTransfer whatever the parameter
     * type.
     */
    @POST("v1.0/external-p2p/foreign-transfer/internal-foreign/")
    fun transferInternalForeign(
        @Body request: TransferCardToCardRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String,
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Repeat by operation id; unlike the first-time transfer calls, it sends no token or device
     * headers.
     */
    @POST("v1.2/money-transfer/money/transfer/repeat/")
    fun repeatTransfer(@Body request: TransferRepeatRequest): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Commission for internal parameter types; it shares its request body type with the external
     * commission endpoint.
     */
    @POST("v1.2/money-transfer/commission/")
    fun calculateCommission(@Body request: GetCommission.CommonTransferRequest): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * Commission for every non-internal parameter type.
     */
    @POST("v1.0/external-p2p/commission/")
    fun calculateExternalCommission(@Body request: GetCommission.CommonTransferRequest): Single<Result<Wrapper<CommissionNetworkEntity, Money>>>

    /**
     * The three sources methods hit one path and differ only in the default operationType query
     * value. The repository calls them without arguments, so the defaults decide which list comes
     * back.
     */
    @GET("v1.3/money-transfer/sources/")
    fun getSourcesAndDestinations(
        @Query("operationType") type: String = "P2P"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @GET("v1.3/money-transfer/sources/")
    fun getExternalSourcesAndDestinations(
        @Query("operationType") type: String = "EXTERNAL_P2P"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @GET("v1.3/money-transfer/sources/")
    fun getRefinanceSourcesAndDestinations(
        @Query("operationType") type: String = "REFINANCE_P2P"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(@Query("idDigital") idDigital: String): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    /**
     * Receives only the prefix the caller passes; the repository sends the first nine characters
     * of the card number.
     */
    @GET("v1.0/external-p2p/card-issuer-country/")
    fun getCardIssuerCountry(@Query("cardNum") cardNumber: String): Single<Result<Wrapper<GetCardIssuerCountryResponse, Country>>>

    /**
     * 3-D Secure 1 data for external p2p transfers, used while secure3D2Feature is off.
     */
    @POST("v1.2/money-transfer/money/transfer/p2p-external/")
    fun getExternalP2p3DSecureData(@Body request: TransferCardToCardRequest): Single<Result<Wrapper<Secure3D1Response, Secure3DResult>>>

    /**
     * 3-D Secure 2 data for non-foreign transfers, used while secure3D2Feature is on.
     */
    @POST("v1.0/external-p2p/3ds2/transfer/")
    fun get3DS2Data(@Body request: TransferCardToCardRequest): Single<Result<Wrapper<Secure3D2Response, Secure3DResult>>>

    @POST("v1.0/external-p2p/3ds2/transfer/repeat/")
    fun getRepeat3DS2Data(@Body request: Secure3DRepeatRequest): Single<Result<Wrapper<Secure3D2Response, Secure3DResult>>>

    /**
     * A POST with no body: idDigital travels in the query string.
     */
    @POST("v1.0/external-p2p/3ds2/method/completion/")
    fun complete3DS2Method(@Query("idDigital") idDigital: String): Single<Result<Wrapper<Secure3D2Response, Secure3DResult.Secure3D2Result>>>

    @GET("v1.0/external-p2p/3ds2/method/state/")
    fun get3DS2MethodState(@Query("threeDSMethodData") threeDSMethodData: String): Single<Result<Wrapper<Get3DS2MethodStateResponse, String>>>

    /**
     * The type query selects the suggestion set; the repository passes p2p_external.
     */
    @GET("v1.0/digital-history/prompt")
    fun getSuggestions(@Query("type") type: String): Single<Result<Wrapper<SuggestionsResponseNetworkEntity, List<Suggestion>>>>

    /**
     * Sends the card number in the body rather than the query.
     */
    @POST("v1.0/money-transfer/p2p/beneficiary/name/")
    fun getTransferClient(
        @Body request: GetTransferClientRequest
    ): Single<Result<Wrapper<GetTransferClientResponse, TransferClient>>>

    /**
     * 3-D Secure 1 counterpart of getRepeat3DS2Data, taking the same repeat request.
     */
    @POST("v1.2/money-transfer/money/transfer/p2p-external/repeat")
    fun getExternalP2pRepeat3DSecureData(@Body request: Secure3DRepeatRequest): Single<Result<Wrapper<Secure3D1Response, Secure3DResult>>>

    /**
     * Foreign-card 3-D Secure 1 data, chosen ahead of the flag check in get3DSData.
     */
    @POST("v1.0/external-p2p/foreign-transfer/external-foreign")
    fun getExternalForeignP2p3DSecureData(@Body request: TransferCardToCardRequest): Single<Result<Wrapper<Secure3D1Response, Secure3DResult>>>

    /**
     * Wallet payment that credits beneficiaryVirtualCardNum with a Double amount.
     */
    @POST("v1.0/external-p2p/google-pay")
    fun googlePayment(
        @Body request: GooglePaymentRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    @POST("v1.0/external-p2p/samsung-pay")
    fun samsungPayment(
        @Body request: SamsungPaymentRequest
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>
}
