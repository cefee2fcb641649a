/*
 * Declares the Retrofit endpoints of the transfer by requisites flow: sources, organization, bank
 * and beneficiary lookups, document types, payment reasons, commission and the transfer itself.
 * Every call returns an RxJava Single of a Retrofit Result, so HTTP and network failures arrive
 * inside the Result value rather than as an error of the Single. Each response is a Wrapper typed
 * with the network payload and a domain type. The subtype-dependent lists take the enum built by
 * mapToNetworkRecipientSubtype, and the request bodies come from RequisitesTransferNetworkMappers.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data.network

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.domain.entity.transfers.requisites.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.InnType
import com.zalsavel.domain.entity.transfers.requisites.Organization
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.feature.data.network.entity.money.MoneyNetworkEntity
import com.zalsavel.feature.data.network.entity.operation.DetailedOperationNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.network.entity.suggestions.SuggestionsResponseNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.BeneficiarySubtypeNetworkEntity
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.CheckInnResponse
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.DocumentTypeNetworkEntity
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.GetBankDetailsResponse
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.GetBeneficiarySubtypeResponse
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.GetBeneficiaryTypeResponse
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.GetSourcesResponse
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.OrganizationNetworkEntity
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.PaymentReasonTypeNetworkEntity
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.TransferRequest
import com.zalsavel.legacy.data.entity.network.transfers.info.KeyValueEntryEntity
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RequisitesTransferApi {

    /**
     * operationType defaults to FREE_REQUISITES, so callers normally pass nothing.
     */
    @GET("v1.2/transfer-free-requisites/sources/")
    fun getSources(
        @Query("operationType") type: String = "FREE_REQUISITES"
    ): Single<Result<Wrapper<GetSourcesResponse, List<Operation>>>>

    /**
     * Served by the digital-history path, not the requisites one; the operation is addressed by
     * idDigital.
     */
    @GET("v1.0/digital-history/history/details/")
    fun getDetailedOperation(
        @Query("idDigital") idDigital: String
    ): Single<Result<Wrapper<DetailedOperationNetworkEntity, DetailedMoneyOperation>>>

    /**
     * count defaults to 20. The list type allows null elements, so callers must handle null
     * organizations.
     */
    @GET("v1.2/transfer-free-requisites/organization/")
    fun getInnOrganizations(
        @Query("inn") inn: String,
        @Query("count") count: Int = 20,
    ): Single<Result<Wrapper<DtoList<OrganizationNetworkEntity, Organization?>, List<Organization?>>>>

    @GET("v1.2/transfer-free-requisites/bank/details/")
    fun getBankDetails(
        @Query("beneficiaryAccountNum") accountNumber: String,
        @Query("beneficiaryBic") bic: String
    ): Single<Result<Wrapper<GetBankDetailsResponse, BeneficiaryBank>>>

    /**
     * This endpoint keys the account as beneficiaryAccNum, while getBankDetails and
     * getBeneficiarySubtype use beneficiaryAccountNum; keep each exact key when editing.
     */
    @GET("v1.2/transfer-free-requisites/beneficiary/type/")
    fun getBeneficiaryType(
        @Query("beneficiaryAccNum") accountNumber: String,
        @Query("beneficiaryBic") bic: String
    ): Single<Result<Wrapper<GetBeneficiaryTypeResponse, RecipientType>>>

    /**
     * The subtype is resolved from the account number and a KBK code, not from the BIC.
     */
    @GET("v1.2/transfer-free-requisites/beneficiary/subtype/")
    fun getBeneficiarySubtype(
        @Query("beneficiaryAccountNum") accountNumber: String,
        @Query("beneficiaryKbk") kbk: String
    ): Single<Result<Wrapper<GetBeneficiarySubtypeResponse, RecipientSubtype>>>

    /**
     * The subtype goes out as the network enum, so convert a RecipientSubtype with
     * mapToNetworkRecipientSubtype first.
     */
    @GET("v1.2/transfer-free-requisites/doc-types-list/")
    fun getDocumentTypes(
        @Query("beneficiarySubtype") beneficiarySubtype: BeneficiarySubtypeNetworkEntity
    ): Single<Result<Wrapper<DtoList<DocumentTypeNetworkEntity, DocumentType>, List<DocumentType>>>>

    /**
     * Both commission calls use the same PUT path and differ only in body type; the company body
     * also carries KPP, beneficiary type and budget info.
     */
    @PUT("v1.2/transfer-free-requisites/commission/")
    fun calculateCompanyCommission(
        @Body request: GetCommission.CompanyRequisitesTransferRequest
    ): Single<Result<Wrapper<MoneyNetworkEntity, Money>>>

    @PUT("v1.2/transfer-free-requisites/commission/")
    fun calculateIndividualCommission(
        @Body request: GetCommission.IndividualRequisitesTransferRequest
    ): Single<Result<Wrapper<MoneyNetworkEntity, Money>>>

    /**
     * superToken is nullable; Retrofit leaves out a header whose value is null, so Authorization
     * is sent only when a token is given, while the device headers are always required.
     */
    @POST("v1.2/transfer-free-requisites/money/transfer/requisites/")
    fun transfer(
        @Body request: TransferRequest,
        @Header("Authorization") superToken: String?,
        @Header("X-Device-ID") deviceId: String,
        @Header("X-OS-Version") deviceOsVersion: String,
        @Header("X-Device-Model") deviceModel: String,
        @Header("X-Device-Locale") deviceLocale: String
    ): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>>

    /**
     * Served by the digital-history path; type selects which suggestions are returned.
     */
    @GET("v1.0/digital-history/prompt")
    fun getSuggestions(
        @Query("type") type: String
    ): Single<Result<Wrapper<SuggestionsResponseNetworkEntity, List<Suggestion>>>>

    /**
     * Sends the beneficiary INN to the extra-fields endpoint and yields an InnType.
     */
    @GET("v1.2/transfer-free-requisites/fields/extra/")
    fun checkInn(
        @Query("beneficiaryInn") inn: String,
    ): Single<Result<Wrapper<CheckInnResponse, InnType>>>

    /**
     * Takes no parameters and returns the key-value options of the money-transfer service.
     */
    @GET("v1.2/money-transfer/option/")
    fun getOptions(): Single<Result<Wrapper<DtoList<KeyValueEntryEntity, KeyValueEntry>, List<KeyValueEntry>>>>

    /**
     * The result list has the same element type that RequisitesTransferPaymentReasonsStorage keeps
     * per subtype.
     */
    @GET("v1.2/transfer-free-requisites/reason-list/")
    fun getPaymentReasons(
        @Query("beneficiarySubtype") beneficiarySubtype: BeneficiarySubtypeNetworkEntity
    ): Single<Result<Wrapper<DtoList<PaymentReasonTypeNetworkEntity, PaymentReasonType>, List<PaymentReasonType>>>>
}
