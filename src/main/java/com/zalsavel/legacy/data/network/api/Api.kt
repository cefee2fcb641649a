/*
 * Declares the Retrofit service for the legacy backend, one HTTP call per method on a path
 * resolved against the configured base URL, covering accounts, credits, cards, deposits,
 * investments, payments, notifications, SBP lookups, client info and document subscriptions.
 * Retrofit builds the implementation at run time, so the annotations alone fix the verb, path,
 * query, headers and body of each request. Every method except the two PDF downloads returns a
 * Single of the RxJava 2 adapter's Result, which delivers both HTTP errors and transport failures
 * as a successful emission, so callers must inspect the Result rather than rely on onError.
 * Response types pair a network entity with an app model type through Wrapper, with DtoList,
 * DtoListFailSafe or DtoListFlatten for lists, while plain commands return ServerResponse. Several
 * methods share a path and differ only by verb, body type or default query value.
 */
package com.zalsavel.legacy.data.network.api

import com.zalsavel.domain.entity.accumulation.OpenAccumulationGoal
import com.zalsavel.domain.entity.client.EmailSuggestion
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.domain.entity.sbp.SbpOtpOperation
import com.zalsavel.legacy.data.entity.network.accumulation.AccumulationCalculatorEntity
import com.zalsavel.legacy.data.entity.network.accumulation.InterestRatesEntity
import com.zalsavel.legacy.data.entity.network.accumulation.OpenAccumulationGoalNetworkEntity
import com.zalsavel.legacy.data.entity.network.accumulation.TariffPercentsEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.account.AccumulationEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.account.CurrentAccountEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.account.MetalAccountEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.account.OpenAccumulationResultNetworkEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.account.rename.RenameAccountRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.card.CardEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.attached.AttachedCardEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.details.CreditCardDetailsEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.card.sms_info.SmsInfoNetworkEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.CreditEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.rename.RenameCreditRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment.CreateRepaymentRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment.FullRepaymentDatesEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment.RepaymentInfoEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment.RepaymentInfoRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.deposit.DepositEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing.CloseDepositRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.deposit.closing.DepositTechnicalAccountsResponse
import com.zalsavel.legacy.data.entity.network.bankproduct.deposit.rename.RenameDepositRequest
import com.zalsavel.legacy.data.entity.network.bankproduct.reference.ExportAvailableDocumentEntity
import com.zalsavel.legacy.data.entity.network.bankproduct.renaming.RenameProductResponse
import com.zalsavel.legacy.data.entity.network.bankproduct.replacement.CardReplacementRequest
import com.zalsavel.legacy.data.entity.network.client_info.BonusesInfoEntity
import com.zalsavel.legacy.data.entity.network.client_info.ClientInfoEntity
import com.zalsavel.legacy.data.entity.network.client_info.EmailSuggestionEntity
import com.zalsavel.legacy.data.entity.network.credit.FormPageEntity
import com.zalsavel.legacy.data.entity.network.currency_exchange.PreferentialExchangeRateResponseEntity
import com.zalsavel.legacy.data.entity.network.deposit.AvailableDepositsEntity
import com.zalsavel.legacy.data.entity.network.deposit.DepositAvailableConditionEntity
import com.zalsavel.legacy.data.entity.network.document.LegacyDocumentEntity
import com.zalsavel.legacy.data.entity.network.financial_info.MoneyInfoEntity
import com.zalsavel.legacy.data.entity.network.investments.BrokerPartnerNetworkResponse
import com.zalsavel.legacy.data.entity.network.investments.InvestmentPartnersNetworkResponse
import com.zalsavel.legacy.data.entity.network.investments.UkPartnerNetworkResponse
import com.zalsavel.legacy.data.entity.network.investments.refill.InvestmentProductsNetworkResponse
import com.zalsavel.legacy.data.entity.network.investments.relationship.RelationshipEntity
import com.zalsavel.legacy.data.entity.network.notifications.NotificationEntity
import com.zalsavel.legacy.data.entity.network.notifications.NotificationsStatusEntity
import com.zalsavel.legacy.data.entity.network.other.BackgroundEntity
import com.zalsavel.legacy.data.entity.network.payments.AutopaymentCategoryProvidersResponse
import com.zalsavel.legacy.data.entity.network.payments.PaymentCategoryEntity
import com.zalsavel.legacy.data.entity.network.payments.PaymentProviderEntity
import com.zalsavel.legacy.data.entity.network.payments.scheme.PaymentSchemeEntity
import com.zalsavel.legacy.data.entity.network.regions.RegionEntity
import com.zalsavel.legacy.data.entity.network.restrictions_info.RestrictionsInfoEntity
import com.zalsavel.legacy.data.entity.network.smev.DocumentEntity
import com.zalsavel.legacy.data.entity.network.transfers.by_phone.FullNameEntity
import com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp.DefaultSbpBankEntity
import com.zalsavel.legacy.data.entity.network.transfers.by_phone.sbp.GetBanksResponse
import com.zalsavel.legacy.data.entity.network.transfers.info.BankInfoEntity
import com.zalsavel.legacy.data.entity.network.transfers.info.KeyValueEntryEntity
import com.zalsavel.legacy.data.network.api.request.accumulation.AccumulationCalculatorRequest
import com.zalsavel.legacy.data.network.api.request.accumulation.OpenAccumulationRequest
import com.zalsavel.legacy.data.network.api.request.attached.NameAttachedCardRequest
import com.zalsavel.legacy.data.network.api.request.client_info.ClientInfoParamsRequest
import com.zalsavel.legacy.data.network.api.request.client_info.EmailRequest
import com.zalsavel.legacy.data.network.api.request.credit.CompleteFormRequest
import com.zalsavel.legacy.data.network.api.request.credit.SaveCreditFormRequest
import com.zalsavel.legacy.data.network.api.request.notifications.BaseNotificationsRequest
import com.zalsavel.legacy.data.network.api.request.notifications.EnableNotificationsRequest
import com.zalsavel.legacy.data.network.api.request.notifications.UpdateDeviceAddressRequest
import com.zalsavel.legacy.data.network.api.request.payments.ValidatePaymentSchemeRequest
import com.zalsavel.legacy.data.network.api.request.pin_change.ChangeCardPinRequest
import com.zalsavel.legacy.data.network.api.request.sbp.GetDefaultSbpBankRequest
import com.zalsavel.legacy.data.network.api.request.sbp.GetSbpFullNameByPhoneRequest
import com.zalsavel.legacy.data.network.api.request.sbp.ValidateSbpOtpRequest
import com.zalsavel.legacy.data.network.api.request.smev.CreateSubscriptionRequest
import com.zalsavel.legacy.data.network.api.request.smev.DeleteSubscriptionRequest
import com.zalsavel.legacy.data.network.api.request.smev.UpdateSubscriptionNameRequest
import com.zalsavel.legacy.data.network.api.request.sms_info.SmsInfoStatusUpdateRequest
import com.zalsavel.legacy.data.network.api.request.transfers.validate.ValidateTransferRequest
import com.zalsavel.legacy.data.network.api.response.base.DtoList
import com.zalsavel.legacy.data.network.api.response.base.DtoListFailSafe
import com.zalsavel.legacy.data.network.api.response.base.DtoListFlatten
import com.zalsavel.legacy.data.network.api.response.base.ServerResponse
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.network.api.response.offer.OffersResponse
import com.zalsavel.legacy.data.network.api.response.payments.PaymentProviderByPhoneResponse
import com.zalsavel.legacy.data.network.api.response.payments.PaymentSearchResponse
import com.zalsavel.legacy.data.network.api.response.payments.TransactionCheckUrlResponse
import com.zalsavel.legacy.data.network.api.response.sbp.GetDefaultProductResponse
import com.zalsavel.legacy.data.network.api.response.sbp.IsOtkritieDefaultBankResponse
import com.zalsavel.legacy.data.network.api.response.sbp.SbpOtpResponse
import com.zalsavel.legacy.data.network.api.response.transfers.TransfersSourcesAndDestinationsNetworkEntity
import com.zalsavel.legacy.domain.model.accumulation.AccumulationCalculator
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.accumulation.LegacyBonus
import com.zalsavel.legacy.domain.model.accumulation.TariffPercents
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.domain.model.bankproduct.deposit.AvailableDeposit
import com.zalsavel.legacy.domain.model.bankproduct.deposit.DepositAvailableCondition
import com.zalsavel.legacy.domain.model.credit.form.FormPage
import com.zalsavel.legacy.domain.model.currency_exchange.PreferentialExchangeRateResponse
import com.zalsavel.legacy.domain.model.document.DocumentSubscription
import com.zalsavel.legacy.domain.model.info_message.InfoMessage
import com.zalsavel.legacy.domain.model.main.offer.LegacyOffer
import com.zalsavel.legacy.domain.model.notifications.LegacyNotification
import com.zalsavel.legacy.domain.model.notifications.LegacyNotificationsStatus
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import com.zalsavel.legacy.domain.model.payments.PaymentSearchResult
import com.zalsavel.legacy.domain.model.payments.scheme.PaymentScheme
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.model.sbp.SbpDefaultProduct
import com.zalsavel.legacy.domain.model.sbp.SbpGetDefaultResult
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.legacy.domain.model.transfers.info.LegacyBankInfo
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.export_documents.data.entity.network.CardDocumentUrlRequest
import com.zalsavel.legacy.export_documents.data.entity.network.CreditDocumentUrlRequest
import com.zalsavel.legacy.export_documents.data.entity.network.ExportDocumentUrlResponse
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.Region
import com.zalsavel.legacy.model.app.background.LegacyBackground
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.CreditCardDetails
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.account.MetalAccount
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.accumulation.OpenAccumulationResult
import com.zalsavel.legacy.model.app.bankproduct.attached.AttachedCard
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.BaseDeposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.closing.DepositTechnicalAccountsInfo
import com.zalsavel.legacy.model.app.bankproduct.document.ExportAvailableDocument
import com.zalsavel.legacy.model.app.investments.Direction
import com.zalsavel.legacy.model.app.investments.LegacyInvestment
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentProduct
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.legacy.thanks.data.entity.network.EmployeeEntity
import com.zalsavel.legacy.thanks.data.entity.network.ThankEmployeeRequest
import com.zalsavel.legacy.thanks.domain.model.Employee

import io.reactivex.Single

import kotlin.Pair

import okhttp3.ResponseBody

import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Silences the interface-size and function-count rules so that every endpoint can stay in this one
 * service.
 */
@Suppress("ComplexInterface", "TooManyFunctions")
interface Api {

    /**
     * Retrofit URL-encodes accNum before putting it into the path, unlike getDeposit, whose path
     * value is inserted as given.
     */
    @GET("v1.0/account/product/account/current/{accNum}/")
    fun getAccountCurrent(
        @Path("accNum") accountNumber: String,
    ): Single<Result<Wrapper<CurrentAccountEntity, Account>>>

    @GET("v1.1/account/product/account/accumulation/{accNum}/")
    fun getAccountAccumulation(
        @Path("accNum") accountNumber: String,
    ): Single<Result<Wrapper<AccumulationEntity, Accumulation>>>

    /**
     * Account, credit and deposit renames all return RenameProductResponse paired with a String,
     * and differ only in request type and path.
     */
    @PUT("v1.0/account/rename/")
    fun renameAccount(
        @Body renameRequest: RenameAccountRequest,
    ): Single<Result<Wrapper<RenameProductResponse, String>>>

    @GET("v1.2/credit/product/credit/{accNum}/")
    fun getCredit(
        @Path("accNum") accountNumber: String,
    ): Single<Result<Wrapper<CreditEntity, Credit>>>

    @PUT("v1.2/credit/rename/")
    fun renameCredit(
        @Body renameRequest: RenameCreditRequest,
    ): Single<Result<Wrapper<RenameProductResponse, String>>>

    @GET("v1.2/credit/product/credit/list/")
    fun getCredits(): Single<Result<Wrapper<DtoList<CreditEntity, Credit>, List<Credit>>>>

    /**
     * Unlike getCredit, the account number travels as the accNum query parameter rather than a
     * path segment, and this path has no trailing slash, which Retrofit keeps exactly as written.
     */
    @GET("v1.2/credit/product/credit/repayment/full/dates")
    fun getFullRepaymentDates(
        @Query("accNum") accNum: String,
    ): Single<Result<Wrapper<FullRepaymentDatesEntity, List<RepaymentDate>>>>

    /**
     * Reads repayment info with a PUT that carries a RepaymentInfoRequest body instead of query
     * parameters, and the result comes back as a list of RepaymentInfo.
     */
    @PUT("v1.2/credit/product/credit/repayment/info/")
    fun getRepaymentInfo(
        @Body repaymentInfoRequest: RepaymentInfoRequest,
    ): Single<Result<Wrapper<DtoList<RepaymentInfoEntity, RepaymentInfo>, List<RepaymentInfo>>>>

    /**
     * superToken is sent as the Authorization header of this request only, and Retrofit omits the
     * header when it is null; closeDeposit, changeSmsInfoStatus, openAccumulation, changeCardPin
     * and downloadOfferContractPdf take the same parameter.
     */
    @POST("v1.2/credit/product/credit/repayment/create/")
    fun createRepaymentRequest(
        @Body repaymentRequest: CreateRepaymentRequest,
        @Header("Authorization") superToken: String?,
    ): Single<Result<ServerResponse>>

    @GET("v1.3/card/product/card/")
    fun getCards(): Single<Result<Wrapper<DtoListFailSafe<CardEntity, Card>, List<Card>>>>

    /**
     * Takes a single String for the cardIds query, whereas getSmsInfoForCards passes a list and so
     * repeats the parameter once per id.
     */
    @GET("v1.3/card/product/card/credit/details/")
    fun getCreditCardDetails(
        @Query("cardIds") cardId: String,
    ): Single<Result<Wrapper<DtoList<CreditCardDetailsEntity, CreditCardDetails>, List<CreditCardDetails>>>>

    /**
     * Attached cards share this path across three verbs: GET lists them, DELETE removes the one
     * named by the cardId query, and PUT renames from a NameAttachedCardRequest body.
     */
    @GET("v1.3/card/attached/")
    fun getAttachedCards(): Single<Result<Wrapper<DtoListFailSafe<AttachedCardEntity, AttachedCard>, List<AttachedCard>>>>

    @DELETE("v1.3/card/attached/")
    fun removeAttachedCard(
        @Query("cardId") cardId: String,
    ): Single<Result<ServerResponse>>

    @PUT("v1.3/card/attached/")
    fun renameAttachedCard(
        @Body nameAttachedCardRequest: NameAttachedCardRequest,
    ): Single<Result<ServerResponse>>

    /**
     * Only a ServerResponse comes back, so the outcome of the check lies in that response and in
     * the Result status.
     */
    @POST("v1.2/money-transfer/p2p/validate/")
    fun validateTransfer(
        @Body request: ValidateTransferRequest,
    ): Single<Result<ServerResponse>>

    @GET("v1.3/card/reference/list/")
    fun getCardAvailableDocuments(
        @Query("cardId") cardId: String,
    ): Single<Result<Wrapper<DtoList<ExportAvailableDocumentEntity, ExportAvailableDocument>, List<ExportAvailableDocument>>>>

    /**
     * The argument, though named cardId, is sent as the accNum query parameter, and this endpoint
     * sits under v1.0 while the card counterpart uses v1.3.
     */
    @GET("v1.0/credit/reference/list/")
    fun getCreditAvailableDocuments(
        @Query("accNum") cardId: String,
    ): Single<Result<Wrapper<DtoList<ExportAvailableDocumentEntity, ExportAvailableDocument>, List<ExportAvailableDocument>>>>

    /**
     * Card and credit export requests both return ExportDocumentUrlResponse paired with a String,
     * and differ only in request type and path version.
     */
    @POST("v1.3/card/reference/export/")
    fun requestCardExportDocumentUrl(
        @Body request: CardDocumentUrlRequest,
    ): Single<Result<Wrapper<ExportDocumentUrlResponse, String>>>

    @POST("v1.2/credit/reference/export/")
    fun requestCreditExportDocumentUrl(
        @Body request: CreditDocumentUrlRequest,
    ): Single<Result<Wrapper<ExportDocumentUrlResponse, String>>>

    /**
     * encoded = true makes Retrofit insert contractName exactly as given, without
     * percent-encoding, so reserved characters in the value reach the path untouched and the
     * caller must supply an already-encoded value.
     */
    @GET("v1.3/deposit/product/deposit/{contractName}/")
    fun getDeposit(
        @Path(value = "contractName", encoded = true) accountNumber: String,
    ): Single<Result<Wrapper<DepositEntity, BaseDeposit>>>

    @PUT("v1.0/deposit/rename/")
    fun renameDeposit(
        @Body renameRequest: RenameDepositRequest,
    ): Single<Result<Wrapper<RenameProductResponse, String>>>

    @GET("v1.3/deposit/deposit/list/")
    fun getDeposits(): Single<Result<Wrapper<DtoList<DepositEntity, BaseDeposit>, List<BaseDeposit>>>>

    @POST("v1.1/deposit/close/")
    fun closeDeposit(
        @Body request: CloseDepositRequest,
        @Header("Authorization") superToken: String?,
    ): Single<Result<ServerResponse>>

    /**
     * Finds the accounts tied to a deposit through the contractName query, under the account
     * service path rather than the deposit one.
     */
    @GET("v1.0/account/product/account/")
    fun getDepositTechnicalAccounts(
        @Query("contractName") depositContractName: String,
    ): Single<Result<Wrapper<DepositTechnicalAccountsResponse, DepositTechnicalAccountsInfo>>>

    /**
     * The version prefix is a path parameter here, so the caller picks it per call, e.g.
     * apiVersion v1.1 requests v1.1/deposit-creator/product/deposit/available/. Every non-null
     * filter is always sent through toString, so resident=true or depositPeriod=12 appear
     * literally. programName defaults to empty but is still sent, and minAmount is dropped when
     * null. Because programName precedes parameters without defaults, leaving it out needs named
     * arguments.
     */
    @GET("{api}/deposit-creator/product/deposit/available/")
    fun getAvailableDeposits(
        @Path("api") apiVersion: String,
        @Query("currency") currency: String,
        @Query("resident") resident: Boolean,
        @Query("topupSign") topupSign: Boolean,
        @Query("capitalizationSign") capitalizationSign: Boolean,
        @Query("productWithdrawal") productWithdrawal: Boolean,
        @Query("depositPeriod") depositPeriod: Int,
        @Query("depositAmount") depositAmount: Double,
        @Query("programName") programName: String = "",
        @Query("percentFrequency") percentFrequency: Int,
        @Query("minAmount") minAmount: Double?,
    ): Single<Result<Wrapper<DtoList<AvailableDepositsEntity, AvailableDeposit>, List<AvailableDeposit>>>>

    @GET("v1.0/deposit-creator/product/deposit/available/conditions/")
    fun getDepositConditions(): Single<Result<Wrapper<DepositAvailableConditionEntity, DepositAvailableCondition>>>

    /**
     * Broker and trust investments both produce a List of LegacyInvestment, but their responses
     * parse through InvestmentPartnersNetworkResponse with different partner types.
     */
    @GET("v1.0/investments-summary/view/direction/broker/product/")
    fun getBrokerInvestments(): Single<Result<Wrapper<InvestmentPartnersNetworkResponse<BrokerPartnerNetworkResponse>, List<LegacyInvestment>>>>

    @GET("v1.0/investments-summary/view/direction/trust/category/")
    fun getUkOtkritieInvestments(): Single<Result<Wrapper<InvestmentPartnersNetworkResponse<UkPartnerNetworkResponse>, List<LegacyInvestment>>>>

    @GET("v1.0/investments-summary/client/relationship/")
    fun getRelationship(): Single<Result<Wrapper<RelationshipEntity, List<Direction>>>>

    /**
     * partnerCode is URL-encoded into the path, and the path ends without a trailing slash.
     */
    @GET("v1.0/investments-payment/refill/{partnerCode}/products")
    fun getInvestmentsProducts(
        @Path("partnerCode") partner: String
    ): Single<Result<Wrapper<InvestmentProductsNetworkResponse, List<LegacyInvestmentProduct>>>>

    @GET("v1.2/payment/payment/service-types/")
    fun getPaymentCategories(): Single<Result<Wrapper<DtoList<PaymentCategoryEntity, LegacyPaymentCategory>, List<LegacyPaymentCategory>>>>

    /**
     * The autopayment variant lives under v1.0 and parses AutopaymentCategoryProvidersResponse,
     * while getPaymentProviders uses v1.2 and a DtoList. In both, a null regionCode drops that
     * parameter, leaving only serviceTypeId in the query.
     */
    @GET("v1.0/payment/payment/providers/autopayment")
    fun getAutopaymentProviders(
        @Query("serviceTypeId") serviceType: String,
        @Query("regionCode") regionCode: String?,
    ): Single<Result<Wrapper<AutopaymentCategoryProvidersResponse, List<PaymentProvider>>>>

    @GET("v1.2/payment/payment/providers/")
    fun getPaymentProviders(
        @Query("serviceTypeId") serviceType: String,
        @Query("regionCode") regionCode: String?,
    ): Single<Result<Wrapper<DtoList<PaymentProviderEntity, PaymentProvider>, List<PaymentProvider>>>>

    /**
     * The provider id is sent as the query key id.
     */
    @GET("v1.2/payment/payment/provider/")
    fun getPaymentScheme(
        @Query("id") providerId: String,
    ): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    /**
     * Check and refresh take the same ValidatePaymentSchemeRequest body and both return a
     * PaymentScheme, so which one runs is decided only by the path the caller picks.
     */
    @POST("v1.2/payment/payment/check/")
    fun validatePaymentScheme(
        @Body request: ValidatePaymentSchemeRequest,
    ): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    @POST("v1.2/payment/payment/refresh/")
    fun refreshPaymentScheme(
        @Body request: ValidatePaymentSchemeRequest,
    ): Single<Result<Wrapper<PaymentSchemeEntity, PaymentScheme>>>

    /**
     * Null optional filters are omitted from the URL, e.g. title = water with the other three null
     * requests v1.2/payment/payment/providers/search/?title=water.
     */
    @GET("v1.2/payment/payment/providers/search/")
    fun searchPayment(
        @Query("title") title: String,
        @Query("serviceTypeId") serviceTypeId: String?,
        @Query("regionCode") regionCode: String?,
        @Query("count") count: Int?,
    ): Single<Result<Wrapper<DtoList<PaymentSearchResponse, PaymentSearchResult>, List<PaymentSearchResult>>>>

    /**
     * Same query shape and result types as searchPayment, but under the v1.0 autopayment search
     * path.
     */
    @GET("v1.0/payment/payment/providers/search/autopayment")
    fun searchAutopaymentProviders(
        @Query("title") title: String,
        @Query("serviceTypeId") serviceTypeId: String?,
        @Query("regionCode") regionCode: String?,
        @Query("count") count: Int?,
    ): Single<Result<Wrapper<DtoList<PaymentSearchResponse, PaymentSearchResult>, List<PaymentSearchResult>>>>

    /**
     * The argument is named isDigital but is sent as the idDigital query parameter, and the
     * receipt link comes back as a String.
     */
    @GET("v1.3/digital-history/receipt/")
    fun getTransactionCheckUrl(
        @Query("idDigital") isDigital: String,
    ): Single<Result<Wrapper<TransactionCheckUrlResponse, String>>>

    /**
     * Only enabling returns a notification status; disableNotifications and resetNotifications
     * return a bare ServerResponse and take the shared BaseNotificationsRequest type.
     */
    @PUT("v1.0/push/enable")
    fun enableNotifications(
        @Body request: EnableNotificationsRequest
    ): Single<Result<Wrapper<NotificationsStatusEntity, LegacyNotificationsStatus>>>

    @PUT("v1.0/push/disable")
    fun disableNotifications(@Body request: BaseNotificationsRequest): Single<Result<ServerResponse>>

    /**
     * Reset is a PUT to the disable/auto subpath, not a separate verb on the enable path.
     */
    @PUT("v1.0/push/disable/auto")
    fun resetNotifications(@Body request: BaseNotificationsRequest): Single<Result<ServerResponse>>

    /**
     * Kotlin callers that pass nothing request offset=0&limit=15, and passing offset 15 yields
     * v1.0/push/history?offset=15&limit=15. An explicit null drops that parameter instead of
     * applying the default.
     */
    @GET("v1.0/push/history")
    fun getNotificationsHistory(
        @Query("offset") offset: Int? = 0,
        @Query("limit") limit: Int? = 15,
    ): Single<Result<Wrapper<DtoList<NotificationEntity, LegacyNotification>, List<LegacyNotification>>>>

    @PUT("v1.0/push/address")
    fun updateNotificationsDeviceAddress(@Body request: UpdateDeviceAddressRequest): Single<Result<ServerResponse>>

    /**
     * Calculation is a POST whose AccumulationCalculatorRequest body carries the inputs, and the
     * response holds a single AccumulationCalculator.
     */
    @POST("v1.1/account/accumulation/calculator/")
    fun getAccumulationCalculator(
        @Body request: AccumulationCalculatorRequest
    ): Single<Result<Wrapper<AccumulationCalculatorEntity, AccumulationCalculator>>>

    @GET("v1.0/account/accumulation/goal/")
    fun getAccumulationGoals(): Single<Result<Wrapper<DtoList<OpenAccumulationGoalNetworkEntity, OpenAccumulationGoal>, List<OpenAccumulationGoal>>>>

    @GET("v1.1/account/accumulation/")
    fun getAccumulations(): Single<Result<Wrapper<DtoListFailSafe<AccumulationEntity, Accumulation>, List<Accumulation>>>>

    /**
     * The Boolean is sent as text, so a resident client requests
     * v1.1/account/accumulation/available/?resident=true.
     */
    @GET("v1.1/account/accumulation/available/")
    fun getInterestRateList(
        @Query("resident") isResident: Boolean
    ): Single<Result<Wrapper<DtoList<InterestRatesEntity, InterestRates>, List<InterestRates>>>>

    /**
     * Each sources endpoint selects its list only through the operationType query. The default
     * value differs per method, so leaving it out picks the operation the method is named for, and
     * every one returns a List of Operation.
     */
    @GET("v1.3/credit-online/sources/")
    fun getOfferSources(
        @Query("operationType") operationType: String = "OFFER"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @GET("v1.0/deposit/sources/")
    fun getDepositSources(
        @Query("operationType") type: String = "DEPOSIT_CLOSE"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @GET("v1.0/deposit-creator/sources/")
    fun getDepositSourcesAndDestinations(
        @Query("operationType") type: String = "DEPOSIT_OPEN"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * operationType is nullable here, so an explicit null drops it from the query instead of
     * sending EKASSIR; the default applies only when the argument is left out. serviceTypeId has
     * no default and is omitted when null.
     */
    @GET("v1.3/payment/sources/")
    fun getPaymentSources(
        @Query("operationType") operationType: String? = "EKASSIR",
        @Query("serviceTypeId") serviceTypeId: String?
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * External and internal SBP products hit the same v1.0/sbp/sources/ path and differ only in
     * the default operationType, EXTERNAL_SBP here and SBP in the next method.
     */
    @GET("v1.0/sbp/sources/")
    fun getExternalSbpProducts(
        @Query("operationType") operationType: String = "EXTERNAL_SBP"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    @GET("v1.0/sbp/sources/")
    fun getInternalSbpProducts(
        @Query("operationType") operationType: String = "SBP"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * As with getPaymentSources, passing null removes operationType rather than falling back to
     * ACCUMULATION_OPEN.
     */
    @GET("v1.0/account/sources/")
    fun getOpenAccumulationSources(
        @Query("operationType") operationType: String? = "ACCUMULATION_OPEN"
    ): Single<Result<Wrapper<TransfersSourcesAndDestinationsNetworkEntity, List<Operation>>>>

    /**
     * me2me is always sent as true or false, and it is the only filter on the member list.
     */
    @GET("v1.0/sbp/members/")
    fun getBeneficiaryBanks(
        @Query("me2me") me2me: Boolean
    ): Single<Result<Wrapper<GetBanksResponse, List<BeneficiaryBank>>>>

    @GET("v1.0/sbp/account/")
    fun getSbpDefaultProduct(): Single<Result<Wrapper<GetDefaultProductResponse, SbpDefaultProduct>>>

    /**
     * A plain GET on v1.0/sbp/member/ answers as a Boolean, while the POST and PUT methods below
     * reuse the same path with different bodies.
     */
    @GET("v1.0/sbp/member/")
    fun isOtkritieDefaultBank(): Single<Result<Wrapper<IsOtkritieDefaultBankResponse, Boolean>>>

    /**
     * getDefaultBankByPhone, getDefaultBankByInternal and getSbpFullNameByPhone all POST to
     * v1.0/sbp/member/ and parse the same DefaultSbpBankEntity into SbpGetDefaultResult, so only
     * the body type sent differs between the three lookups.
     */
    @POST("v1.0/sbp/member/")
    fun getDefaultBankByPhone(@Body request: GetDefaultSbpBankRequest.Phone): Single<Result<Wrapper<DefaultSbpBankEntity, SbpGetDefaultResult>>>

    @POST("v1.0/sbp/member/")
    fun getDefaultBankByInternal(
        @Body request: GetDefaultSbpBankRequest.Internal
    ): Single<Result<Wrapper<DefaultSbpBankEntity, SbpGetDefaultResult>>>

    @POST("v1.0/sbp/member/")
    fun getSbpFullNameByPhone(
        @Body request: GetSbpFullNameByPhoneRequest
    ): Single<Result<Wrapper<DefaultSbpBankEntity, SbpGetDefaultResult>>>

    /**
     * POSTs to member/otp with no request body and returns an SbpOtpOperation; validateSbpOtp then
     * PUTs a ValidateSbpOtpRequest to the member path itself.
     */
    @POST("v1.0/sbp/member/otp")
    fun requestSbpOtp(): Single<Result<Wrapper<SbpOtpResponse, SbpOtpOperation>>>

    @PUT("v1.0/sbp/member/")
    fun validateSbpOtp(@Body request: ValidateSbpOtpRequest): Single<Result<ServerResponse>>

    @GET("v1.0/financial-info/balance/")
    fun getMoneyBalance(): Single<Result<Wrapper<DtoList<MoneyInfoEntity, Money>, List<Money>>>>

    @GET("v1.0/financial-info/bonus/")
    fun getBonusBalance(): Single<Result<Wrapper<BonusesInfoEntity, List<LegacyBonus>>>>

    @GET("v1.2/money-transfer/money/transfer/external/p2p/details/bank/")
    fun getBanksInfo(): Single<Result<Wrapper<DtoList<BankInfoEntity, LegacyBankInfo>, List<LegacyBankInfo>>>>

    /**
     * The phone number goes in the query as phoneNumber, and the result is a single
     * TransferClient.
     */
    @GET("v1.2/money-transfer/money/transfer/clientinfo/byphone/")
    fun getClientByPhone(
        @Query("phoneNumber") phone: String
    ): Single<Result<Wrapper<FullNameEntity, TransferClient>>>

    /**
     * Transfer and SBP options share the KeyValueEntry list types and differ only by path.
     */
    @GET("v1.2/money-transfer/option/")
    fun getOptions(): Single<Result<Wrapper<DtoList<KeyValueEntryEntity, KeyValueEntry>, List<KeyValueEntry>>>>

    @GET("v1.2/sbp/option/")
    fun getSbpOptions(): Single<Result<Wrapper<DtoList<KeyValueEntryEntity, KeyValueEntry>, List<KeyValueEntry>>>>

    /**
     * One call yields both restrictions and info messages, typed as a kotlin Pair of Restrictions
     * and the message list.
     */
    @GET("v1.2/restrictions/list/")
    fun getRestrictionsAndInfoMessages(): Single<Result<Wrapper<RestrictionsInfoEntity, Pair<Restrictions, List<InfoMessage>>>>>

    @GET("v1.2/payment/payment/region/list/")
    fun getRegions(): Single<Result<Wrapper<DtoList<RegionEntity, Region>, List<Region>>>>

    @GET("v1.6/credit-online/offers/")
    fun getProfitableOffers(): Single<Result<Wrapper<OffersResponse, List<LegacyOffer>>>>

    /**
     * The credit offer form uses one path with three verbs: PUT saves a page, GET reads one by
     * offerId and pageNum under v1.0, and POST completes the form. The PUT and POST calls sit
     * under v1.1.
     */
    @PUT("v1.1/credit-online/offers/form")
    fun sendCreditFormPage(
        @Body request: SaveCreditFormRequest,
    ): Single<Result<ServerResponse>>

    @GET("v1.0/credit-online/offers/form")
    fun getCreditFormPage(
        @Query("offerId") offerId: String,
        @Query("pageNum") pageNum: Int,
    ): Single<Result<Wrapper<FormPageEntity, FormPage>>>

    @POST("v1.1/credit-online/offers/form")
    fun completeOfferForm(
        @Body request: CompleteFormRequest
    ): Single<Result<ServerResponse>>

    /**
     * This v1.0 subscription list parses through DtoListFlatten into DocumentSubscription, while
     * getSubscriptions on v1.3 uses DtoList and Document.
     */
    @GET("v1.0/subscription/")
    fun getDocumentsSubscriptions(): Single<Result<Wrapper<DtoListFlatten<LegacyDocumentEntity, DocumentSubscription>, List<DocumentSubscription>>>>

    @POST("v1.0/motivation/employee/feedback/")
    fun thankEmployee(
        @Body request: ThankEmployeeRequest
    ): Single<Result<ServerResponse>>

    /**
     * The employee is looked up by the number query, e.g. employeeNumber 42 requests
     * v1.0/motivation/employee/?number=42.
     */
    @GET("v1.0/motivation/employee/")
    fun getEmployee(@Query("number") employeeNumber: String): Single<Result<Wrapper<EmployeeEntity, Employee>>>

    /**
     * The PUT and GET on v1.3/card/sms-info/ pair a status change, which carries the optional
     * Authorization header, with a status read that has none.
     */
    @PUT("v1.3/card/sms-info/")
    fun changeSmsInfoStatus(
        @Body request: SmsInfoStatusUpdateRequest,
        @Header("Authorization") superToken: String?,
    ): Single<Result<ServerResponse>>

    /**
     * Retrofit repeats the query key for each list element, so ids a and b produce
     * ?cardIds=a&cardIds=b, and an empty list adds no cardIds parameter.
     */
    @GET("v1.3/card/sms-info/")
    fun getSmsInfoForCards(
        @Query("cardIds") cardIds: List<String>
    ): Single<Result<Wrapper<DtoListFailSafe<SmsInfoNetworkEntity, SmsInfo>, List<SmsInfo>>>>

    @GET("v1.0/account/product/account/metal/{accNum}/")
    fun getMetalAccount(
        @Path("accNum") accountNumber: String,
    ): Single<Result<Wrapper<MetalAccountEntity, MetalAccount>>>

    /**
     * Metal and current account lists use DtoListFailSafe, while the single-account calls above
     * return one entity each.
     */
    @GET("v1.0/account/product/account/metal/list/")
    fun getMetalAccounts(): Single<Result<Wrapper<DtoListFailSafe<MetalAccountEntity, MetalAccount>, List<MetalAccount>>>>

    @GET("v1.0/account/product/account/current/list/")
    fun getCurrentAccounts(): Single<Result<Wrapper<DtoListFailSafe<CurrentAccountEntity, Account>, List<Account>>>>

    @GET("v1.3/subscription/")
    fun getSubscriptions(): Single<Result<Wrapper<DtoList<DocumentEntity, Document>, List<Document>>>>

    /**
     * Creation POSTs to the list/ subpath, while deleteSubscription and updateSubscriptionName act
     * on v1.3/subscription/ itself.
     */
    @POST("v1.3/subscription/list/")
    fun createSubscription(
        @Body request: CreateSubscriptionRequest
    ): Single<Result<ServerResponse>>

    /**
     * The rates are chosen by productCode only, and the response holds a single TariffPercents
     * rather than a list.
     */
    @GET("v1.0/account/product/account/accumulation/available/percent/")
    fun getTariffPercents(
        @Query("productCode") productCode: String
    ): Single<Result<Wrapper<TariffPercentsEntity, TariffPercents>>>

    @GET("v1.0/client-info/client/info/")
    fun getClientInfo(): Single<Result<Wrapper<ClientInfoEntity, ClientInfo>>>

    @GET("v1.0/client-info/suggestions/")
    fun getEmailSuggestions(): Single<Result<Wrapper<EmailSuggestionEntity, EmailSuggestion>>>

    /**
     * Both client-info writes are PUTs returning only ServerResponse, one for generic parameters
     * and one for the email address.
     */
    @PUT("v1.0/client-info/set-param/")
    fun setClientInfoParams(
        @Body request: ClientInfoParamsRequest
    ): Single<Result<ServerResponse>>

    @PUT("v1.0/client-info/email/")
    fun setClientEmail(
        @Body body: EmailRequest,
    ): Single<Result<ServerResponse>>

    /**
     * Opening returns an OpenAccumulationResult paired with its network entity, unlike the other
     * Authorization-carrying commands, which return a bare ServerResponse.
     */
    @POST("v1.0/account/product/account/accumulation/open")
    fun openAccumulation(
        @Body request: OpenAccumulationRequest,
        @Header("Authorization") superToken: String?,
    ): Single<Result<Wrapper<OpenAccumulationResultNetworkEntity, OpenAccumulationResult>>>

    /**
     * PIN change and card reissue both POST under v1.3/card, but only the PIN change accepts the
     * optional Authorization header.
     */
    @POST("v1.3/card/card/pin/change/")
    fun changeCardPin(
        @Body changeCardPinRequest: ChangeCardPinRequest,
        @Header("Authorization") superToken: String?,
    ): Single<Result<ServerResponse>>

    @POST("v1.3/card/replacement/")
    fun requestCardReissue(@Body cardReplacementRequest: CardReplacementRequest): Single<Result<ServerResponse>>

    @GET
    @Streaming
    fun downloadOfferContractPdf(
        @Url fileUrl: String,
        @Header("Authorization") superToken: String?,
    ): Single<ResponseBody>

    /**
     * Same streaming and error behaviour as downloadOfferContractPdf, but this method takes no
     * Authorization parameter.
     */
    @GET
    @Streaming
    fun downloadDocumentPdf(@Url fileUrl: String): Single<ResponseBody>

    /**
     * Backgrounds parse into LegacyBackground.BackgroundFromServer, the nested type of
     * LegacyBackground.
     */
    @GET("v1.0/client-info/background/")
    fun getAvailableBackgrounds(): Single<Result<Wrapper<DtoList<BackgroundEntity, LegacyBackground.BackgroundFromServer>, List<LegacyBackground.BackgroundFromServer>>>>

    /**
     * Retrofit's DELETE annotation cannot carry a request body, so the generic HTTP annotation
     * with hasBody = true sends the DeleteSubscriptionRequest.
     */
    @HTTP(method = "DELETE", path = "v1.3/subscription/", hasBody = true)
    fun deleteSubscription(@Body request: DeleteSubscriptionRequest): Single<Result<ServerResponse>>

    @PUT("v1.3/subscription/")
    fun updateSubscriptionName(
        @Body request: UpdateSubscriptionNameRequest,
    ): Single<Result<ServerResponse>>

    @GET("v1.0/exchange/rates/preferential/")
    fun getPreferentialExchangeRates(): Single<Result<Wrapper<PreferentialExchangeRateResponseEntity, PreferentialExchangeRateResponse>>>

    /**
     * The provider id comes back as a plain String looked up by the phone query parameter.
     */
    @GET("v1.2/payment/provider-by-phone/")
    fun getPaymentProviderIdByPhone(
        @Query("phone") phoneNumber: String,
    ): Single<Result<Wrapper<PaymentProviderByPhoneResponse, String>>>
}
