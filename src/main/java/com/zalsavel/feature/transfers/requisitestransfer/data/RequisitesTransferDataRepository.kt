/*
 * Implements the requisites-transfer repository using a network API, several storages, and
 * repositories for products, device info and restrictions. Most lookups (sources, limits, document
 * types, payment reasons, INN types, organizations) read their storage first and call the API only
 * when the storage reports that key as empty, saving the result on success. Commission calculation
 * and transfer both load the source products first. For legal parameters that carry a budget
 * document type code, they then resolve that code from the document-type storage before building
 * the network request. A transfer posts the request, loads the operation details, reloads products
 * to describe the source and its balance, invalidates products, and stores the final result.
 */
package com.zalsavel.feature.transfers.requisitestransfer.data

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.ZERO_MONEY
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.requisites.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.requisites.DocumentType
import com.zalsavel.domain.entity.transfers.requisites.InnType
import com.zalsavel.domain.entity.transfers.requisites.Organization
import com.zalsavel.domain.entity.transfers.requisites.PaymentReasonType
import com.zalsavel.domain.entity.transfers.requisites.RecipientSubtype
import com.zalsavel.domain.entity.transfers.requisites.RecipientType
import com.zalsavel.domain.entity.transfers.requisites.SchemeRequisites
import com.zalsavel.domain.entity.transfers.requisites.TransferLimits
import com.zalsavel.domain.entity.transfers.requisites.parameters.TransferParameters
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transfers.requisitestransfer.data.network.RequisitesTransferApi
import com.zalsavel.feature.transfers.requisitestransfer.data.network.entity.TransferRequest
import com.zalsavel.feature.transfers.requisitestransfer.data.network.mapToNetworkIndividualCommissionNetworkMapper
import com.zalsavel.feature.transfers.requisitestransfer.data.network.mapToNetworkIndividualTransferParameters
import com.zalsavel.feature.transfers.requisitestransfer.data.network.mapToNetworkLegalCommissionNetworkMapper
import com.zalsavel.feature.transfers.requisitestransfer.data.network.mapToNetworkLegalTransferParameters
import com.zalsavel.feature.transfers.requisitestransfer.data.network.mapToNetworkRecipientSubtype
import com.zalsavel.feature.transfers.requisitestransfer.domain.RequisitesTransferRepository
import com.zalsavel.feature.transfers.requisitestransfer.domain.schemeRequisitesDomainMapper
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.DeviceInfoRepository
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

/**
 * The storages act as caches that this class only reads and fills, never clears. While a storage
 * reports a key as filled, the matching getter skips the network. Failed API calls are not written
 * to any storage, so they are retried on the next call.
 */
class RequisitesTransferDataRepository @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val deviceInfoRepository: DeviceInfoRepository,
    private val moneyOperationsResultsStorage: MoneyOperationResultsStorage,
    private val restrictionsInfoRepository: RestrictionsRepository,
    private val productsStorage: RequisitesTransferProductsStorage,
    private val limitsStorage: RequisitesTransferLimitsStorage,
    private val organizationsStorage: RequisitesTransferOrganizationsStorage,
    private val documentTypesStorage: RequisitesTransferDocumentTypesStorage,
    private val paymentReasonsStorage: RequisitesTransferPaymentReasonsStorage,
    private val innTypeStorage: RequisitesTransferInnTypeStorage,
    private val schemeParamsStorage: PaymentSchemeParamsStorage,
    private val api: RequisitesTransferApi,
    private val productsInvalidator: ProductsInvalidator,
    private val moneyOperationsFeature: MoneyOperationsFeature
) : RequisitesTransferRepository {

    /**
     * Sources are loaded first because both commission mappers need the payer product list. The
     * parameter subtype then picks the individual or company endpoint.
     */
    override fun calculateCommission(
        parameters: TransferParameters
    ): Single<Money> {

        return getSources()
            .flatMap { sources ->
                when (parameters) {
                    is TransferParameters.Individual ->
                        api.calculateIndividualCommission(
                            mapToNetworkIndividualCommissionNetworkMapper(sources, parameters)
                        )
                            .convert()
                    is TransferParameters.Legal -> {
                        // The code is null when budgetRequisites is absent or has no document
                        // type; that case takes the branch that passes a null document type.
                        val documentTypeCode = parameters.budgetRequisites?.documentType
                        if (documentTypeCode != null) {
                            // The code is resolved only from documentTypesStorage, which
                            // getDocumentTypes fills. If the storage yields null, the Maybe
                            // completes empty and flatMapSingle fails with NoSuchElementException
                            // instead of falling back to the null-document request.
                            getDocumentType(documentTypeCode)
                                .flatMapSingle { documentType ->
                                    api.calculateCompanyCommission(
                                        mapToNetworkLegalCommissionNetworkMapper(
                                            sources,
                                            documentType,
                                            parameters
                                        )
                                    ).convert()
                                }
                        } else {
                            // Without a document type code, the company mapper receives null and
                            // the request is sent directly.
                            api.calculateCompanyCommission(
                                mapToNetworkLegalCommissionNetworkMapper(
                                    sources,
                                    null,
                                    parameters
                                )
                            ).convert()
                        }
                    }
                }
            }
    }

    /**
     * Runs only while limitsStorage is empty. A failure of the options call, or of its conversion,
     * is replaced by a default TransferLimitations, whose min and max are stored as well. After
     * that, the storage is filled and later calls do not retry the network.
     */
    override fun fetchLimitations(): Completable =
        if (limitsStorage.isEmpty()) {
            fetchOptions()
                .map { TransferLimitations.convert(it, false) }
                .onErrorReturnItem(TransferLimitations())
                .map { limitations ->
                    TransferLimits(
                        limitations.minAmount,
                        limitations.maxAmount
                    )
                }
                .doOnSuccess { limitsStorage.set(it) }
                .ignoreElement()
        } else {
            // Limits already stored: completes at once without refreshing them.
            Completable.complete()
        }

    /**
     * Not cached; every call goes to the API.
     */
    override fun getBeneficiaryBank(accountNumber: String, bic: String): Single<BeneficiaryBank> =
        api.getBankDetails(
            accountNumber,
            bic
        ).convert()

    /**
     * Reads the storage when subscribed; a null entry gives an empty Maybe rather than an error.
     */
    override fun getDocumentType(documentTypeCode: String): Maybe<DocumentType> =
        Maybe.fromCallable { documentTypesStorage[documentTypeCode] }

    /**
     * Cached per subtype, so each subtype is fetched once and stored only if the call succeeds.
     */
    override fun getDocumentTypes(subtype: RecipientSubtype): Single<List<DocumentType>> =
        if (documentTypesStorage.isEmpty(subtype)) {
            api.getDocumentTypes(mapToNetworkRecipientSubtype(subtype))
                .convert()
                .doOnSuccess { documentTypesStorage[subtype] = it }
        } else {
            // Single.just reads the storage when this method is called, unlike the fromCallable
            // branches elsewhere, which read it on subscription.
            Single.just(documentTypesStorage[subtype])
        }

    /**
     * Cached per exact INN string, so inputs that differ only in formatting are fetched
     * separately.
     */
    override fun getInnType(inn: String): Single<InnType> =
        if (innTypeStorage.isEmpty(inn)) {
            api.checkInn(inn)
                .convert()
                .doOnSuccess { innTypeStorage[inn] = it }
        } else {
            // Deferred read of the cached type for this INN.
            Single.fromCallable { innTypeStorage[inn] }
        }

    /**
     * Stays empty until fetchLimitations has stored a value.
     */
    override fun getLimitations(): Maybe<TransferLimits> =
        Maybe.fromCallable { limitsStorage.get() }

    /**
     * Null entries from the API list are dropped before the list is cached, so the cache and
     * callers see only non-null organizations.
     */
    override fun getOrganizations(inn: String): Single<List<Organization>> =
        if (organizationsStorage.isEmpty(inn)) {
            api.getInnOrganizations(inn)
                .convert()
                .map { it.filterNotNull() }
                .doOnSuccess { organizationsStorage.set(inn, it) }
        } else {
            Single.fromCallable { organizationsStorage.get(inn) }
        }

    /**
     * Same cache-per-subtype pattern as getDocumentTypes, but backed by paymentReasonsStorage.
     */
    override fun getPaymentReasons(subtype: RecipientSubtype): Single<List<PaymentReasonType>> =
        if (paymentReasonsStorage.isEmpty(subtype)) {
            api.getPaymentReasons(mapToNetworkRecipientSubtype(subtype))
                .convert()
                .doOnSuccess { paymentReasonsStorage[subtype] = it }
        } else {
            Single.just(paymentReasonsStorage[subtype])
        }

    /**
     * A blank kbk is sent as "0". For example, both "" and "   " become "0", while "123" is passed
     * unchanged.
     */
    override fun getRecipientSubtype(accountNumber: String, kbk: String): Single<RecipientSubtype> =
        api.getBeneficiarySubtype(
            accountNumber,
            kbk.takeIf(String::isNotBlank) ?: "0"
        ).convert()

    /**
     * Not cached; every call goes to the API.
     */
    override fun getRecipientType(accountNumber: String, bic: String): Single<RecipientType> =
        api.getBeneficiaryType(
            accountNumber,
            bic
        ).convert()

    /**
     * With an operation id, loads the operation details and passes them on only if they are a
     * requisites transfer; any other type becomes null through the safe cast. The stored scheme is
     * passed only when sessionId is non-null; otherwise the mapper gets null for it.
     */
    override fun getRequisites(
        moneyOperationId: String?,
        sessionId: String?
    ): Single<Optional<SchemeRequisites>> =
        with(moneyOperationId) {
            // When the id is null, let is skipped and the expression is null, which sends control
            // to the fromCallable branch after the elvis operator.
            this?.let {
                moneyOperationsFeature.getMoneyOperationDetails(it)
                    .map { operation ->
                        schemeRequisitesDomainMapper(
                            operation as? DetailedMoneyOperation.Transfer.Requisites,
                            schemeParamsStorage.get()?.scheme.takeIf { sessionId != null }
                        ).toOptional()
                    }
            }
        } ?: Single.fromCallable {
            // No operation id: the mapper gets only the scheme, and only when a session id exists.
            // For example, null id with a non-null session yields requisites built from the stored
            // scheme alone.
            schemeRequisitesDomainMapper(
                null,
                schemeParamsStorage.get()?.scheme.takeIf { sessionId != null }
            ).toOptional()
        }

    /**
     * Reads only productsStorage, so this stays empty until getSources has filled it.
     */
    override fun getSource(sourceId: String): Maybe<BankProduct> =
        Maybe.fromCallable { productsStorage[sourceId] }

    /**
     * On a cache miss, pairs the user's products with the API's source list and keeps each source
     * entry's product as the list that is cached and returned.
     */
    override fun getSources(): Single<List<BankProduct>> =
        if (productsStorage.isEmpty()) {
            // Products come from bankProductsRepository; attachDestinations then adds the API
            // sources before the mapping step.
            bankProductsRepository.getProducts()
                .flatMap(::attachDestinations)
                .map { it.sources.map { source -> source.product } }
                .doOnSuccess { productsStorage.set(it) }
        } else {
            Single.fromCallable { productsStorage.get() }
        }

    /**
     * Suggestions are requested for the fixed "free_requisites" key and are not cached.
     */
    override fun getSuggestions(): Single<List<Suggestion>> =
        api.getSuggestions("free_requisites")
            .convert()

    /**
     * If restrictions cannot be loaded, the feature is reported as available.
     */
    override fun isAvailable(): Single<Boolean> =
        restrictionsInfoRepository.getRestrictions()
            .map(Restrictions::isTransferFreeRequisitesAvailable)
            .onErrorReturnItem(true)

    /**
     * As with isAvailable, an error loading restrictions yields true.
     */
    override fun isQrPaymentAvailable(): Single<Boolean> =
        restrictionsInfoRepository.getRestrictions()
            .map(Restrictions::isQrPaymentsAvailable)
            .onErrorReturnItem(true)

    /**
     * Follows the same branching as calculateCommission, but every branch ends in executeTransfer
     * with the parameters' amount and commission.
     */
    override fun transfer(
        operationName: String,
        parameters: TransferParameters,
        superToken: String?
    ): Single<MoneyOperationResult> =
        getSources().flatMap { sources ->
            when (parameters) {
                is TransferParameters.Individual ->
                    executeTransfer(
                        operationName = operationName,
                        amount = parameters.amount,
                        commission = parameters.commission,
                        request = mapToNetworkIndividualTransferParameters(sources, parameters),
                        superToken = superToken
                    )
                is TransferParameters.Legal -> {
                    // A null code, from missing budget requisites or a missing document type,
                    // leads to the else branch.
                    val documentTypeCode = parameters.budgetRequisites?.documentType
                    if (documentTypeCode != null) {
                        // The same storage-only lookup as in calculateCommission applies: an
                        // unresolved code makes the transfer fail with NoSuchElementException.
                        getDocumentType(documentTypeCode)
                            .flatMapSingle {
                                // Here the resolved DocumentType, it, goes into the legal request
                                // mapper.
                                executeTransfer(
                                    operationName = operationName,
                                    amount = parameters.amount,
                                    commission = parameters.commission,
                                    request = mapToNetworkLegalTransferParameters(
                                        sources,
                                        it,
                                        parameters
                                    ),
                                    superToken = superToken
                                )
                            }
                    } else {
                        // Legal transfer without budget document type: the mapper receives null.
                        executeTransfer(
                            operationName = operationName,
                            amount = parameters.amount,
                            commission = parameters.commission,
                            request = mapToNetworkLegalTransferParameters(
                                sources,
                                null,
                                parameters
                            ),
                            superToken = superToken
                        )
                    }
                }
            }
        }

    /**
     * Combines the given products with the sources fetched from the API into one
     * SourcesAndDestinations.
     */
    private fun attachDestinations(sources: List<BankProduct>): Single<SourcesAndDestinations> =
        fetchSources().map { SourcesAndDestinations(sources, it) }

    /**
     * Only the first element of the response is used. An empty response makes first() throw, which
     * fails the Single.
     */
    private fun fetchSources(): Single<List<Source>> =
        api.getSources()
            .convert()
            .map { it.first().sources }

    /**
     * Turns the key/value list into a map. If a key repeats, the later value wins; for example,
     * entries a=1 and a=2 give a=2.
     */
    private fun fetchOptions(): Single<Map<String, String>> =
        api.getOptions()
            .convert()
            .map { list ->
                list.associate { it.key to it.value }
            }

    /**
     * Performs the transfer and builds the result shown to the user. Product invalidation and
     * result storage happen only on success.
     */
    private fun executeTransfer(
        operationName: String,
        amount: Money,
        commission: Money?,
        request: TransferRequest,
        superToken: String?
    ): Single<MoneyOperationResult> {
        // Device info is read once, when executeTransfer is called, and its four fields go into
        // the transfer headers.
        val deviceInfo = deviceInfoRepository.getDeviceInfo()
        // The super token is wrapped through NetworkConstants.superToken only when present;
        // otherwise null is sent.
        return api.transfer(
            request = request,
            superToken = superToken?.let(NetworkConstants::superToken),
            deviceId = deviceInfo.deviceId,
            deviceOsVersion = deviceInfo.osVersion,
            deviceModel = deviceInfo.deviceModel,
            deviceLocale = deviceInfo.locale
        )
            .convert()
            .flatMapCompletableWithResult { transferResult ->
                moneyOperationsFeature.getMoneyOperationDetails(transferResult.moneyOperationId)
                    .ignoreElement()
            }
            .withSourceProduct(request.payerVirtualCardNum ?: request.payerAccountNum.orEmpty()) { sourceProduct, transferResult ->
                val sourceBalance = sourceProduct?.let {
                    // A source product that is not found gives ZERO_MONEY. For example, balance
                    // 1000, amount 300 and commission 15 give 685 after; a null commission counts
                    // as 0. The after-balance takes the amount's currency.
                    Money(it.balance, Money.Currency.fromCode(it.currency.name))
                } ?: ZERO_MONEY
                // Card names append the card number part; accounts append " *" and the last four
                // characters of the product id, so id ACC123456 gives "Title *3456". Other
                // products use their title, or null if none is found.
                val sourceName = when (sourceProduct) {
                    is Card -> sourceProduct.title + " " + sourceProduct.cardNumberPart
                    is BaseAccount -> sourceProduct.title + " *" + sourceProduct.bankProductId.takeLast(4)
                    else -> sourceProduct?.title
                }
                // Balance left after the amount and the commission are written off
                val sourceBalanceAfter = Money(
                    sourceBalance.amount - amount.amount - (commission?.amount ?: 0L),
                    amount.currency
                )
                // The result id joins the operation id and operationName, so id 42 with name pay
                // gives "42pay". The status is always successful processing.
                MoneyOperationResult(
                    transferResult.moneyOperationId + operationName,
                    transferResult.moneyOperationId,
                    null,
                    operationName,
                    MoneyOperationResult.Type.Transfer.Unspecified(true),
                    MoneyOperation.Status.Successful.Processing(null, null),
                    amount,
                    sourceName,
                    sourceBalance,
                    sourceBalanceAfter,
                    commission,
                    transferResult.actions,
                    transferResult.withTemplatePromotion,
                    request.templateId,
                    transferResult.templateChanged,
                    transferResult.withAutopaymentPromotion,
                    null
                )
            }
            .invalidateProductsOnResult(
                productsInvalidator,
                request.payerVirtualCardNum,
                request.payerAccountNum
            )
            .doOnSuccess { moneyOperationsResultsStorage.set(it) }
    }

    /**
     * After the upstream success, fetches products again from bankProductsRepository rather than
     * productsStorage. It picks the first product whose bankProductId equals sourceId, passing
     * null when none matches. The caller passes the payer virtual card number if present,
     * otherwise the account number.
     */
    private fun <T, R> Single<T>.withSourceProduct(
        sourceId: String,
        onSuccess: (sourceProduct: BankProduct?, result: T) -> R
    ): Single<R> = flatMap { result ->
        bankProductsRepository
            .getProducts()
            .map { sources ->
                onSuccess(sources.firstOrNull { it.bankProductId == sourceId }, result)
            }
    }
}
