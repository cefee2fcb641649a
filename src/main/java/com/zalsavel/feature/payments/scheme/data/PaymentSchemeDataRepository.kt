/*
 * Implements the payment-scheme repository on top of two network APIs and several local stores,
 * turning remote responses into domain objects through the legacy mappers and `convert()`. Scheme
 * requests (get, refresh, validate) all pass their result through `sortAmountLast`, so amount
 * fields always come last. Both payment calls follow one chain: send the request, load the
 * operation details, look up the source product and record a local operation result with estimated
 * balances, then hand off to product invalidation. Payment sources and categories are read from
 * local storage when it is usable and otherwise fetched and written back. Categories are cached
 * with a timestamp that expires after one day.
 */
package com.zalsavel.feature.payments.scheme.data

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.payments.PayInfo
import com.zalsavel.domain.entity.payments.PaymentCommission
import com.zalsavel.domain.entity.payments.PaymentScheme
import com.zalsavel.domain.entity.payments.PaymentSchemeField
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.serviceinfo.ServiceInfo
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.domain.money.converter.toLegacyCurrencyDomainMapper
import com.zalsavel.feature.domain.payments.mapper.toFieldsNetworkEntity
import com.zalsavel.feature.domain.transfers.paymentScheme.converter.fromLegacyDomainMapper
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyPaymentCategoryDomainMapper
import com.zalsavel.feature.domain.transfers.service.converter.toLegacyPaymentCategoryDomainMapper
import com.zalsavel.feature.payments.scheme.data.network.PaymentSchemeApi
import com.zalsavel.feature.payments.scheme.data.network.entity.CreatePaymentRepeatRequest
import com.zalsavel.feature.payments.scheme.data.storage.PaymentSchemeSourcesStorage
import com.zalsavel.feature.payments.scheme.domain.PaymentSchemeRepository
import com.zalsavel.feature.payments.scheme.domain.entity.CreatePaymentParams
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.payments.CreatePaymentRequest
import com.zalsavel.legacy.data.network.api.request.payments.ValidatePaymentSchemeRequest
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.device_info.DeviceInfo
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import io.reactivex.Single
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Scheme params, sources, operation results and categories each live in their own store; `api`
 * serves the older endpoints and `paymentSchemeApi` the payment and info endpoints.
 */
class PaymentSchemeDataRepository @Inject constructor(
    private val api: Api,
    private val paymentSchemeApi: PaymentSchemeApi,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage,
    private val paymentSourcesStorage: PaymentSchemeSourcesStorage,
    private val moneyOperationResultsStorage: MoneyOperationResultsStorage,
    private val paymentStorage: PaymentStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val productsInvalidator: ProductsInvalidator,
    private val moneyOperationsFeature: MoneyOperationsFeature,
) : PaymentSchemeRepository {
    /**
     * save [SchemeParams] to [paymentSchemeParamsStorage]
     */
    override fun setPaymentSchemeParams(params: SchemeParams?) = paymentSchemeParamsStorage.set(params)

    /**
     * get [SchemeParams] from [paymentSchemeParamsStorage]
     */
    override fun getPaymentSchemeParams(): SchemeParams? = paymentSchemeParamsStorage.get()

    /**
     * get [Source] list of scheme mappings, then store them locally
     * @param skipCache - skip cached list
     * @param paymentCategoryId - scheme category for fetching sources filtered by category
     */
    override fun getSourcesMappings(skipCache: Boolean, paymentCategoryId: String?): Single<List<Source>> {
        // The network is used when the caller asks to skip the cache or when the store holds
        // nothing for this category id; a null id is passed through unchanged to both the store
        // and the request.
        return if (skipCache || paymentSourcesStorage.isEmpty(paymentCategoryId = paymentCategoryId)) {
            // Only the first element of the response list is read, so an empty response fails with
            // NoSuchElementException and nothing is stored; on success the sources replace the
            // stored ones for this category.
            api.getPaymentSources(serviceTypeId = paymentCategoryId)
                .convert()
                .map { it.first().sources }
                .doOnSuccess { sources -> paymentSourcesStorage.setAll(paymentCategoryId, sources) }
        } else {
            // Only the first emission of the live stream is taken, and any error from the store is
            // turned into an empty list rather than a failure.
            paymentSourcesStorage.getAllLive(paymentCategoryId).firstOrError().onErrorReturnItem(listOf())
        }
    }

    /**
     * get [PaymentScheme],
     * @param providerId - id of provider for fetching payment scheme
     *
     * all fields ordered with [Sendable.Amount] last
     */
    override fun getPaymentScheme(providerId: String): Single<PaymentScheme> = api.getPaymentScheme(providerId)
        .convert()
        .map { fromLegacyDomainMapper(it) }
        .sortAmountLast()

    /**
     * refresh [PaymentScheme] by sending request with [PaymentSchemeField]
     *
     * all fields ordered with [Sendable.Amount] last
     */
    override fun refreshScheme(paymentScheme: PaymentScheme): Single<PaymentScheme> = api
        .refreshPaymentScheme(
            ValidatePaymentSchemeRequest(
                providerId = paymentScheme.providerId,
                sessionId = paymentScheme.sessionId,
                fields = paymentScheme.fields.toFieldsNetworkEntity(
                    isAmountEditable = true,
                    hideAmount = paymentScheme.isLastStep,
                )
            )
        )
        .convert()
        .map { fromLegacyDomainMapper(it) }
        .sortAmountLast()

    /**
     * validate [PaymentScheme]
     * @param paymentScheme - scheme to validate
     *
     * all fields ordered with [Sendable.Amount] last
     */
    override fun validateScheme(paymentScheme: PaymentScheme): Single<PaymentScheme> = api
        .validatePaymentScheme(
            ValidatePaymentSchemeRequest(
                providerId = paymentScheme.providerId,
                sessionId = paymentScheme.sessionId,
                fields = paymentScheme.fields.toFieldsNetworkEntity(
                    isAmountEditable = true,
                    hideAmount = paymentScheme.isLastStep,
                )
            )
        )
        .convert()
        .map { fromLegacyDomainMapper(it) }
        .sortAmountLast()

    /**
     * create Payment by [PaymentScheme] characteristics
     * @param params - parameters of Payment
     * @return [Single]<[TransferResult]> of the payment
     */
    override fun createPayment(
        params: CreatePaymentParams,
        superToken: String?,
        deviceInfo: DeviceInfo,
    ): Single<TransferResult> = CreatePaymentRequest(
        providerId = params.providerId,
        sessionId = params.sessionId,
        fields = params.fields
            .toFieldsNetworkEntity(
                isAmountEditable = false,
                hideAmount = params.isLastStep
            )
            .ifEmpty { null },
        amount = MoneyUtils.longMoneyToDouble(params.amount.amount),
        currency = params.amount.currency.toLegacyCurrencyDomainMapper(),
        virtualCardNumber = params.virtualCardNumber,
        commissionPayload = params.commissionPayload,
        invoiceId = params.invoiceSchemeDetails?.invoiceId,
        templateId = params.templateId,
    ).run {
        // A super token is wrapped by `NetworkConstants.superToken` only when present; null sends
        // no token. The steps below run in order on success: operation details are loaded but
        // their value is dropped so the `TransferResult` flows on, then the source product is
        // matched by `virtualCardNumber` to save a local result, then invalidation is applied.
        paymentSchemeApi.pay(
            request = this,
            superToken = superToken?.let { NetworkConstants.superToken(token = it) },
            deviceId = deviceInfo.deviceId,
            deviceOsVersion = deviceInfo.osVersion,
            deviceModel = deviceInfo.deviceModel,
            deviceLocale = deviceInfo.locale
        )
    }
        .convert()
        .flatMapCompletableWithResult { moneyOperationsFeature.getMoneyOperationDetails(it.moneyOperationId).ignoreElement() }
        .updateProductOnResult(params.virtualCardNumber) { product, result ->
            saveOperationResult(
                product = product,
                result = result,
                amount = params.amount,
                commission = params.commission,
                operationName = params.operationName,
                iconUrl = params.providerIconUrl,
                templateId = params.templateId
            )
        }
        .invalidateProductsOnResult(productsInvalidator, params.virtualCardNumber)

    /**
     * create Payment Repeat by [CreatePaymentParams]
     * @param params - parameters of Payment
     * @return [Single]<[TransferResult]> of the payment
     */
    override fun createPaymentRepeat(params: CreatePaymentParams): Single<TransferResult> = paymentSchemeApi.payRepeat(
        CreatePaymentRepeatRequest(
            providerId = params.providerId,
            sessionId = params.sessionId,
            fields = params.fields
                .toFieldsNetworkEntity(
                    isAmountEditable = false,
                    hideAmount = params.isLastStep
                )
                .ifEmpty { null },
            amount = MoneyUtils.longMoneyToDouble(params.amount.amount),
            currency = params.amount.currency.toLegacyCurrencyDomainMapper(),
            virtualCardNumber = params.virtualCardNumber,
            commissionPayload = params.commissionPayload,
            invoiceId = params.invoiceSchemeDetails?.invoiceId,
            templateId = params.templateId,
        )
    )
        .convert()
        .flatMapCompletableWithResult { moneyOperationsFeature.getMoneyOperationDetails(it.moneyOperationId).ignoreElement() }
        .updateProductOnResult(params.virtualCardNumber) { product, result ->
            saveOperationResult(
                product = product,
                result = result,
                amount = params.amount,
                commission = params.commission,
                operationName = params.operationName,
                iconUrl = params.providerIconUrl,
                templateId = params.templateId
            )
        }
        .invalidateProductsOnResult(productsInvalidator, params.virtualCardNumber)

    /**
     * call endPoint for pay info
     */
    override fun getPayInfo(serviceId: String): Single<PayInfo> = paymentSchemeApi.payInfo(serviceId)
        .convert()

    /**
     * call endPoint for detailed operation
     */
    override fun getOperationDetails(idDigital: String): Single<DetailedMoneyOperation> = paymentSchemeApi
        .getDetailedOperation(idDigital)
        .convert()

    /**
     * call endPoint for calculating commission
     */
    override fun calculateCommission(
        sourceCardId: String,
        amount: Long,
        providerId: String,
        defaultCommission: Double?
    ): Single<PaymentCommission> = paymentSchemeApi
        .calculatePaymentCommission(
            sourceCardId = sourceCardId,
            amount = MoneyUtils.longMoneyToDouble(amount),
            providerId = providerId,
            defaultCommission = defaultCommission
        )
        .convert()

    /**
     * Passes the response through `convert()` with no caching or extra mapping.
     */
    override fun getServiceInfo(serviceId: String): Single<ServiceInfo> = paymentSchemeApi
        .getServiceInfo(serviceId)
        .convert()

    /**
     * The suggestion type is fixed to "payment"; only the service id varies.
     */
    override fun getSuggestions(serviceId: String): Single<List<Suggestion>> = paymentSchemeApi
        .getSuggestions(type = "payment", serviceId = serviceId)
        .convert()

    /**
     * Works as a cache-or-network choice whose result is then searched by id.
     */
    override fun getPaymentCategory(id: String): Single<PaymentCategory> {
        // A missing timestamp counts as stale, so the first call after install always goes to the
        // network.
        val isCachedDataFresh = paymentStorage.getPaymentCategoriesCacheTime().isFreshCacheTime()
        // A stale cache triggers a full refetch, which also rewrites the cache and its timestamp.
        return if (!isCachedDataFresh) {
            // The whole list is fetched even though only one category is returned.
            fetchPaymentCategories()
        } else {
            // `first` throws NoSuchElementException when no category has the requested id, so the
            // Single fails rather than emitting null.
            loadCachedPaymentCategories()
        }.map { list -> list.first { it.id == id } }
    }

    /**
     * `sortedBy` with a Boolean key puts false before true and is stable, so non-amount fields
     * keep their order. Example: [Amount, Phone, Comment] becomes [Phone, Comment, Amount].
     */
    private fun Single<PaymentScheme>.sortAmountLast(): Single<PaymentScheme> = map { scheme ->
        scheme.copy(
            fields = scheme.fields.sortedBy { it is PaymentSchemeField.Sendable.Amount },
        )
    }

    /**
     * Builds and stores a provisional result for the result screen from data already on hand,
     * without another request; balances are estimated locally rather than read back from the
     * server.
     */
    private fun saveOperationResult(
        product: BankProduct?,
        result: TransferResult,
        amount: Money,
        commission: Money?,
        operationName: String,
        iconUrl: String?,
        templateId: String?,
    ) {
        // The product balance and currency become the "before" value; with no matching product
        // this falls back to `ZERO_MONEY`.
        val currentProductBalance = product
            ?.let { Money(amount = it.balance, currency = Money.Currency.fromCode(it.currency.name)) }
            ?: ZERO_MONEY

        // Builds the label shown for the source: card title plus `cardNumberPart`, or account
        // title plus the last four characters of `bankProductId` (id "ACC123456" gives "Title
        // *3456"), else the plain title; null when no product.
        val productIdentifier = product?.run {
            when (this) {
                is Card -> "$title $cardNumberPart"
                is BaseAccount -> "$title *${bankProductId.takeLast(4)}"
                else -> title
            }
        }

        // Subtracts amount and commission (treated as 0 when null) from the balance. Example:
        // 10000 − 2500 − 100 = 7400. With no product the start is zero, so the result is negative.
        val balanceAfterPayment = Money(
            amount = currentProductBalance.amount -
                    amount.amount -
                    (commission?.amount ?: 0L),
            currency = currentProductBalance.currency,
        )

        // The stored id joins operation id and name, e.g. "42" and "Mobile" give "42Mobile".
        // Status is always Processing and the type is always an accepted payment, whatever the
        // server later reports.
        moneyOperationResultsStorage.set(
            MoneyOperationResult(
                id = result.moneyOperationId + operationName,
                relatedOperationId = result.moneyOperationId,
                relatedOperationIconUrl = iconUrl,
                name = operationName,
                type = MoneyOperationResult.Type.Payment(
                    isAccepted = true
                ),
                status = MoneyOperation.Status.Successful.Processing(
                    value = null,
                    description = null
                ),
                amount = amount,
                productTitle = productIdentifier,
                balanceBefore = currentProductBalance,
                balanceAfter = balanceAfterPayment,
                commission = commission,
                availableActions = result.actions,
                withTemplatePromotion = result.withTemplatePromotion,
                templateId = templateId,
                templateChanged = result.templateChanged,
                withAutopaymentPromotion = result.withAutopaymentPromotion,
                attachCardPayload = null
            )
        )
    }

    /**
     * Every item goes through the legacy-to-domain mapper, and on success the list is written to
     * the cache before it reaches the caller.
     */
    private fun fetchPaymentCategories(): Single<List<PaymentCategory>> = api.getPaymentCategories()
        .convert()
        .map { list -> list.map { fromLegacyPaymentCategoryDomainMapper(it) } }
        .doOnSuccess { saveCategories(it) }

    /**
     * `fromCallable` defers the DAO read until subscription, so it runs on whatever scheduler the
     * subscriber uses.
     */
    private fun loadCachedPaymentCategories(): Single<List<PaymentCategory>> = Single.fromCallable {
        paymentStorage.getCategoryDao().getAllPaymentCategories().map { fromLegacyPaymentCategoryDomainMapper(it.convert()) }
    }

    /**
     * Fresh means saved after the same moment one day ago. Example: saved yesterday at 10:00 and
     * checked today at 09:00 is fresh; at 11:00 it is stale.
     */
    private fun DateTime?.isFreshCacheTime(): Boolean = if (this == null) false else isAfter(DateTime.now().minusDays(1))

    /**
     * Replaces the whole cached category table and stamps the save time.
     */
    private fun saveCategories(categories: List<PaymentCategory>) {
        // Each domain category is mapped back to the legacy model and wrapped in a persistent
        // entity.
        val persistent = categories.map {
            PaymentCategoryPersistent(paymentCategory = toLegacyPaymentCategoryDomainMapper(it))
        }
        // An empty response leaves the old rows and old timestamp in place, so a stale cache stays
        // stale and the next call fetches again.
        if (persistent.isNotEmpty()) {
            // Deleting first keeps categories that are no longer returned from staying in the
            // table.
            paymentStorage.getCategoryDao().deleteAllPaymentCategories()
            paymentStorage.getCategoryDao().savePaymentCategories(persistent)

            // The timestamp is written only after the rows are saved, and it is what
            // `isFreshCacheTime` later checks.
            val currentTime = DateTime.now()
            paymentStorage.setPaymentCategoriesCacheTime(currentTime)
        }
    }

    /**
     * On success, loads all products, passes the one whose `bankProductId` equals `sourceId` (or
     * null) to `onSuccess`, then re-emits the original result. An error from `getProducts` fails
     * the returned Single.
     */
    private fun <T> Single<T>.updateProductOnResult(
        sourceId: String,
        onSuccess: (BankProduct?, T) -> Unit,
    ): Single<T> = flatMap { result ->
        bankProductsRepository
            .getProducts()
            .doOnSuccess { productsList ->
                productsList
                    .firstOrNull { it.bankProductId == sourceId }
                    .let { product -> onSuccess.invoke(product, result) }
            }
            .ignoreElement()
            .andThen(Single.just(result))
    }
}
