/*
 * Implements the phone-transfer repository on top of REST calls, session and storage caches, and
 * the money-operations feature. Transfer limits come from options cached in the session. Sources
 * come from the product list joined with network source data. Client lookups use a per-phone cache
 * that is filled on the first network hit. A classic transfer picks the card or account endpoint
 * by source type, requests the new operation's details, then writes a result record to the results
 * storage. A repeat transfer skips the details step, and both transfer paths end with products
 * invalidation keyed by the source product id.
 */
package com.zalsavel.feature.transferbyphone.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.suggestions.Suggestion
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductTypeNetworkEntity
import com.zalsavel.feature.data.network.entity.product.ProductValueNetworkEntity
import com.zalsavel.feature.data.network.request.GetCommission
import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.transferbyphone.data.network.TransferByPhoneApi
import com.zalsavel.feature.transferbyphone.data.network.entity.toNetworkEntity
import com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository
import com.zalsavel.feature.transferbyphone.domain.entity.SchemeRequisites
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams.ClassicTransferParams
import com.zalsavel.feature.transferbyphone.domain.entity.TransferByPhoneParams.RepeatTransferParams
import com.zalsavel.feature.transferbyphone.domain.schemeRequisitesDomainMapper
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.info.KeyValueEntry
import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import com.zalsavel.library.phone.addForeignLeadingSymbol
import com.zalsavel.library.phone.extractPhoneDigits
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class TransferByPhoneDataRepository @Inject constructor(
    private val api: Api,
    private val transferByPhoneApi: TransferByPhoneApi,
    private val moneyOperationResultsStorage: MoneyOperationResultsStorage,
    private val bankSelectionStorage: BankSelectionStorage,
    private val bankProductsRepository: BankProductsRepository,
    private val sessionStorage: InMemorySessionStorage,
    private val transferClientOtkritieInfoStorage: TransferClientOtkritieInfoStorage,
    private val restrictionsRepository: RestrictionsRepository,
    private val productsInvalidator: ProductsInvalidator,
    private val moneyOperationsFeature: MoneyOperationsFeature
) : TransferByPhoneRepository {

    /**
     * Any error while loading or converting options is replaced by a default
     * TransferLimitations(), so this Single never fails and callers must cope with default limits.
     */
    override fun getMinMaxAmount(): Single<TransferLimitations> =
        getCachedOptions()
            .map { it.toTransferLimitations() }
            .onErrorReturnItem(TransferLimitations())

    // Uses the options cached in the session, loading them from the network otherwise.
    private fun getCachedOptions() =
        Single.defer { sessionStorage.options?.let { Single.just(it) } ?: fetchOptions() }

    /**
     * Turns the key-value list into a map and stores it in the session only on success. A failed
     * fetch leaves the session empty, so the next call tries the network again.
     */
    private fun fetchOptions() =
        api.getOptions().convert()
            .map { it.toOptionsMap() }
            .doOnSuccess(::storeOptions)

    /**
     * Passes the fixed key by_phone to the suggestions endpoint and returns its converted list
     * unchanged.
     */
    override fun getSuggestions(): Single<List<Suggestion>> =
        transferByPhoneApi.getSuggestions("by_phone").convert()

    /**
     * The request always uses the classic phone type, whatever the source product. The phone is
     * reduced to digits and passed through addForeignLeadingSymbol, and the amount is sent as a
     * double plus its currency. A null idDigital is passed through as is.
     */
    override fun calculateCommission(
        source: BankProduct,
        phone: String,
        amount: Money,
        idDigital: String?
    ): Single<Money> =
        transferByPhoneApi.calculateCommission(
            GetCommission.CommonTransferRequest(
                MoneyOperation.Type.Transfer.Phone.Classic.toNetworkEntity(),
                source.toNetworkEntity(),
                ProductValueNetworkEntity(ProductTypeNetworkEntity.PHONE, phone.extractPhoneDigits().addForeignLeadingSymbol()),
                amount.toDouble(),
                amount.currency,
                idDigital
            )
        ).convert()

    /**
     * Each source is mapped back to its BankProduct, keeping the order of the network source list
     * rather than the order of the local products.
     */
    override fun getSources(): Single<List<BankProduct>> =
        getSourcesAndDestinations()
            .map { it.sources }
            .map { sources -> sources.map { source -> source.product } }

    /**
     * Products are loaded first; if that Single fails, flatMap never subscribes to the network
     * source request.
     */
    private fun getSourcesAndDestinations() =
        bankProductsRepository.getProducts().flatMap(::fetchSourcesForProducts)

    private fun fetchSourcesForProducts(products: List<BankProduct>) =
        fetchSourcesFromNetwork().map { sources -> combineSourcesAndDestinations(products, sources) }

    private fun combineSourcesAndDestinations(
        products: List<BankProduct>,
        sources: List<Source>
    ) = SourcesAndDestinations(products, sources)

    /**
     * The raw operations response is turned into Source entries by operationToSourcesMapper before
     * being combined with the products.
     */
    private fun fetchSourcesFromNetwork() =
        transferByPhoneApi.getSourcesAndDestinations().convert()
            .map { operations -> operationToSourcesMapper(operations) }

    override fun getBank(): Observable<BeneficiaryBank> =
        bankSelectionStorage.getSelectedBank()

    /**
     * If restrictions cannot be loaded, the feature is reported as available (true) instead of
     * propagating the error.
     */
    override fun isAvailable(): Single<Boolean> =
        restrictionsRepository.getRestrictions()
            .map { it.isTransferByPhoneAllowed }
            .onErrorReturnItem(true)

    private val Restrictions.isTransferByPhoneAllowed
        get() = isTransferByPhoneAvailable

    /**
     * On success the result is saved without requesting operation details, unlike transfer. The
     * Single is then passed to invalidateProductsOnResult with the source product id.
     */
    override fun repeat(params: RepeatTransferParams): Single<TransferResult> =
        transferByPhoneApi.repeatTransfer(params.toNetworkEntity()).convert()
            .doOnSuccess { transferResult -> onRepeatResult(params, transferResult) }
            .invalidateProductsOnResult(productsInvalidator, params.source.bankProductId)

    /**
     * The details request for the returned moneyOperationId is chained before doOnSuccess, so the
     * result record is written only after that step has run. The source product id is used for
     * invalidation afterwards.
     */
    override fun transfer(params: ClassicTransferParams, superToken: String?): Single<TransferResult> =
        sendTransferRequest(params, superToken)
            .flatMapCompletableWithResult { transferResult ->
                ensureOperationDetails(transferResult.moneyOperationId)
            }
            .doOnSuccess { transferResult -> onClassicResult(params, transferResult) }
            .invalidateProductsOnResult(productsInvalidator, params.source.bankProductId)

    /**
     * Only Card and BaseAccount sources reach the network. Any other BankProduct gives an error
     * Single naming its bankProductId, and no request is sent. A non-null super token is wrapped
     * with NetworkConstants.superToken; a null token sends null.
     */
    private fun sendTransferRequest(
        params: ClassicTransferParams,
        superToken: String?
    ): Single<TransferResult> = when (val source = params.source) {
        is Card -> transferByPhoneApi.transferFromCard(
            params.toNetworkEntity(source),
            superToken?.let { NetworkConstants.superToken(it) }
        ).convert()
        is BaseAccount -> transferByPhoneApi.transferFromAccount(
            params.toNetworkEntity(source),
            superToken?.let { NetworkConstants.superToken(it) }
        ).convert()
        else -> Single.error(
            RuntimeException("Unsupported phone transfer source: ${params.source.bankProductId}")
        )
    }

    private fun onRepeatResult(params: RepeatTransferParams, result: TransferResult) =
        saveTransferResult(result, params)

    private fun onClassicResult(params: ClassicTransferParams, result: TransferResult) =
        saveTransferResult(result, params)

    /**
     * Loads the details only for their side effect; the value is dropped with ignoreElement and
     * only completion or error reaches the caller.
     */
    private fun ensureOperationDetails(operationId: String): Completable =
        moneyOperationsFeature.getMoneyOperationDetails(operationId).ignoreElement()

    override fun getOperationDetails(idDigital: String): Single<DetailedMoneyOperation> =
        transferByPhoneApi.getDetailedOperation(idDigital).convert()

    /**
     * A null operation id returns None without any request. Details that are not a
     * DetailedMoneyOperation.Transfer reach the mapper as null, and the mapper's result is wrapped
     * with toOptional.
     */
    override fun getRequisites(operationId: String?): Single<Optional<SchemeRequisites>> =
        if (operationId == null) {
            Single.just(None)
        } else {
            moneyOperationsFeature.getMoneyOperationDetails(operationId)
                .map { detailedMoneyOperation ->
                    schemeRequisitesDomainMapper(detailedMoneyOperation as? DetailedMoneyOperation.Transfer).toOptional()
                }
        }

    /**
     * The cache is keyed by the phone string exactly as given, while the request uses the
     * normalized digits. Two spellings of the same number therefore miss each other's cache entry,
     * and each is stored under its own key after a successful request.
     */
    override fun getClientByPhone(phone: String): Single<TransferClient> =
        transferClientOtkritieInfoStorage.get(phone)
            ?.let { Single.just(it) }
            ?: api.getClientByPhone(phone.extractPhoneDigits().addForeignLeadingSymbol()).convert()
                .doOnSuccess { transferClient -> storeClientByPhone(phone, transferClient) }

    /**
     * Builds and stores the record shown on the result screen; it is shared by classic and repeat
     * transfers through the common TransferByPhoneParams.
     */
    private fun saveTransferResult(result: TransferResult, params: TransferByPhoneParams) {
        val source = params.source
        // For an account, the title is followed by an asterisk and the last four characters of its
        // id. For example, an id ending in 1234 gives "Title *1234", and an id shorter than four
        // characters is used whole.
        val sourceTitle =
            when (source) {
                is Card -> "${source.title} ${source.cardNumberPart}"
                is BaseAccount -> "${source.title} *${source.bankProductId.takeLast(4)}"
                else -> source.title
            }

        val sourceBalance = params.source.balance
        // A missing commission counts as zero in the balance calculation but is still stored as
        // null below.
        val commission = params.commission?.amount ?: 0L
        val transferAmount = params.amount.amount

        // Example: balance 10000, amount 2500 and commission 50 give 7450. This uses the transfer
        // amount's currency, while balanceBefore takes the source's currency code.
        val sourceBalanceAfter = Money(
            amount = sourceBalance - transferAmount - commission,
            currency = params.amount.currency
        )

        // The record id joins the operation id with the operation name, so two names on one
        // operation give two records. Status is always Processing and type is always
        // ByPhone(true), whatever the response contains.
        moneyOperationResultsStorage.set(
            MoneyOperationResult(
                id = result.moneyOperationId + params.operationName,
                relatedOperationId = result.moneyOperationId,
                relatedOperationIconUrl = null,
                name = params.operationName,
                type = MoneyOperationResult.Type.Transfer.ByPhone(true),
                status = MoneyOperation.Status.Successful.Processing(null, null),
                amount = params.amount,
                productTitle = sourceTitle,
                balanceBefore = Money(
                    amount = params.source.balance,
                    currency = Money.Currency.fromCode(params.source.currency.name)
                ),
                balanceAfter = sourceBalanceAfter,
                commission = params.commission,
                availableActions = result.actions,
                withTemplatePromotion = result.withTemplatePromotion,
                templateId = params.templateId,
                templateChanged = result.templateChanged,
                withAutopaymentPromotion = result.withAutopaymentPromotion,
                attachCardPayload = null
            )
        )
    }

    private fun storeClientByPhone(phone: String, transferClient: TransferClient) {
        transferClientOtkritieInfoStorage.set(phone, transferClient)
    }

    /**
     * Delegates to TransferLimitations.convert with a fixed false flag; the keys read from the map
     * are decided there.
     */
    private fun Map<String, String>.toTransferLimitations() =
        TransferLimitations.convert(this, false)

    private fun storeOptions(options: Map<String, String>) {
        sessionStorage.options = options
    }

    /**
     * If the list holds the same key twice, associate keeps the later entry's value.
     */
    private fun List<KeyValueEntry>.toOptionsMap(): Map<String, String> =
        this.associate { entry -> entry.key to entry.value }
}
