/*
 * Builds the internal and SBP transfer data layer by joining the bank product list, several
 * storages and three remote APIs. Source and destination lists follow one path: load products,
 * fill the relations storage when it is empty or when a refresh is forced, read ids back from
 * storage, then map the ids to products. Transfers resolve their products from those lists, call
 * an endpoint, save the operation result, invalidate the touched products and emit the related
 * operation id. SBP calls share state in sbpSessionStorage: validateSbp stores the session id and
 * client, and calculateSbpCommission stores the commission payload. getClientInfo and sbpTransfer
 * read that state, so those two calls must run first. Exchange rates and limits are fetched only
 * when their storage is empty; regular rates are also fetched when skipCache is set.
 */
package com.zalsavel.feature.internaltransfer.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.BeneficiaryBank
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.MoneyOperationResult
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.ProductRelations
import com.zalsavel.domain.entity.transfers.TransferResult
import com.zalsavel.feature.api.moneyoperations.MoneyOperationsFeature
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.data.invalidator.products.ProductsInvalidator
import com.zalsavel.feature.data.invalidator.products.invalidateProductsOnResult
import com.zalsavel.feature.data.network.converter.toNetworkEntity
import com.zalsavel.feature.data.network.entity.result.TransferResultNetworkEntity
import com.zalsavel.feature.data.storage.bankselection.BankSelectionStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationResultsStorage
import com.zalsavel.feature.data.storage.transfer.internal.ProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.internal.SbpProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.internal.SbpSessionStorage
import com.zalsavel.feature.data.storage.transfer.internal.TransferLimitsStorage
import com.zalsavel.feature.domain.money.converter.fromLegacyMoneyDomainMapper
import com.zalsavel.feature.domain.payments.mapper.fromLegacyToDomainMapper
import com.zalsavel.feature.domain.payments.mapper.fromLegacyToSourceDomainEntityMapper
import com.zalsavel.feature.domain.payments.mapper.getDepositFromMultiDeposit
import com.zalsavel.feature.domain.payments.mapper.mapToMoneyOperationResult
import com.zalsavel.feature.internaltransfer.data.network.InternalTransferApi
import com.zalsavel.feature.internaltransfer.data.network.mappers.getTransferFromAccountToAccountRequest
import com.zalsavel.feature.internaltransfer.data.network.mappers.getTransferFromAccountToCardRequest
import com.zalsavel.feature.internaltransfer.data.network.mappers.getTransferFromCardToAccountRequest
import com.zalsavel.feature.internaltransfer.data.network.mappers.getTransferFromCardToCardRequest
import com.zalsavel.feature.internaltransfer.domain.InternalTransferRepository
import com.zalsavel.feature.internaltransfer.domain.entity.ClientInfo
import com.zalsavel.feature.internaltransfer.domain.entity.GetCommissionParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetInternalTransferParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpCommissionParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpTransferParameters
import com.zalsavel.feature.internaltransfer.domain.entity.GetSbpValidationParameters
import com.zalsavel.feature.internaltransfer.domain.entity.Limits
import com.zalsavel.feature.internaltransfer.domain.mapper.fromDomainToLegacy
import com.zalsavel.feature.internaltransfer.domain.mapper.fromLegacyKeyValueEntryToSbpDomainEntity
import com.zalsavel.feature.internaltransfer.domain.mapper.fromLegacyToDomainEntityMapper
import com.zalsavel.feature.internaltransfer.domain.mapper.fromSbpTransferParamsDomainEntityToLegacy
import com.zalsavel.feature.internaltransfer.domain.mapper.toCommissionRequest
import com.zalsavel.feature.internaltransfer.domain.mapper.toDomainEntity
import com.zalsavel.feature.internaltransfer.domain.mapper.toStorageEntity
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.network.api.request.sbp.GetDefaultSbpBankRequest
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.model.sbp.SbpType
import com.zalsavel.legacy.domain.model.sbp.TransferClient
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.ExternalAccountProduct
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiCurrencyDeposit
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.extensions.flatMapCompletableWithResult
import com.zalsavel.library.phone.formatHiddenPhone

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.adapter.rxjava2.Result

import javax.inject.Inject

/**
 * Keeps no mutable state of its own: every cache and session value lives in the injected storages,
 * so repeated calls, and any other holder of the same storages, see the same cached relations,
 * rates, limits and SBP session.
 */
internal class InternalTransferDataRepository @Inject constructor(
        private val bankProductsRepository: BankProductsRepository,
        private val productRelationsStorage: ProductRelationsStorage,
        private val sbpProductRelationsStorage: SbpProductRelationsStorage,
        private val exchangeRateStorage: ExchangeRateStorage,
        private val sbpSessionStorage: SbpSessionStorage,
        private val bankSelectionStorage: BankSelectionStorage,
        private val registrationFeature: RegistrationFeature,
        private val moneyOperationResultsStorage: MoneyOperationResultsStorage,
        private val restrictionsRepository: RestrictionsRepository,
        private val transferLimitsStorage: TransferLimitsStorage,
        private val api: Api,
        private val internalTransferApi: InternalTransferApi,
        private val publicApi: PublicApi,
        private val scheduler: ThreadScheduler,
        private val productsInvalidator: ProductsInvalidator,
        private val moneyOperationsFeature: MoneyOperationsFeature
) : InternalTransferRepository {

    /**
     * Maps the parameters to a request with toCommissionRequest and converts the response straight
     * to Money; nothing is cached.
     */
    override fun calculateCommission(params: GetCommissionParameters): Single<Money> =
            internalTransferApi.calculateCommission(params.toCommissionRequest())
                    .convert()

    override fun calculateSbpCommission(params: GetSbpCommissionParameters): Single<Money> {
        // The SBP source is sent as a separate type and value pair, and the amount goes over the
        // wire as a Double.
        val typeAndValue = params.source.toNetworkEntity()
        // The payload is saved before the amount is mapped, and sbpTransfer later reads it from
        // storage, so a commission must be calculated before the transfer; each new calculation
        // overwrites the previous payload.
        return internalTransferApi.calculateSbpCommission(typeAndValue.type, typeAndValue.value, params.amount.toDouble())
                .convert()
                .doOnSuccess { sbpSessionStorage.commissionPayload = it.payload }
                .map { fromLegacyMoneyDomainMapper(it.amount) }
    }

    /**
     * Loads products, switches to the io scheduler, fills the relations storage if needed and
     * reads the destination ids stored for sourceId. Ids with no matching product, and no
     * multi-currency deposit match, are dropped.
     */
    override fun fetchDestinations(sourceId: String, skipCache: Boolean): Single<List<BankProduct>> =
            bankProductsRepository.getProducts()
                    .observeOn(scheduler.io())
                    .flatMap { bankProducts -> fetchDestinationsFor(skipCache, sourceId, bankProducts) }
                    .map { (products, ids) -> products.filterProductsBySourceIds(ids) }

    /**
     * Any error from the details call becomes None, so callers cannot tell a failed load apart
     * from a missing operation.
     */
    override fun fetchDetailedOperation(id: String): Single<Optional<DetailedMoneyOperation>> =
            moneyOperationsFeature.getMoneyOperationDetails(id)
                    .map { it.toOptional() }
                    .onErrorReturnItem(None)

    /**
     * Deferred so that the empty-cache check runs at subscription, not when the Completable is
     * built; each resubscription checks again.
     */
    override fun fetchExchangeRates(skipCache: Boolean): Completable =
            Completable.defer { fetchExchangeRatesIfNeeded(skipCache) }

    /**
     * Deferred for the same reason: the emptiness of the limits storage is checked at each
     * subscription.
     */
    override fun fetchLimitations(): Completable =
            Completable.defer { fetchLimitsIfNeeded() }

    /**
     * The stored refresh time falls back to the default, but the emitted value does not. If the
     * server sends no time and the default is 60000, storage keeps 60000 and the caller gets None.
     */
    override fun fetchPreferentialExchangeRates(defaultRefreshTimeMilliseconds: Long): Single<Optional<Long>> =
            Single.defer {
                api.getPreferentialExchangeRates()
                        .convert()
                        .map { it.fromLegacyToDomainMapper() }
                        .doOnSuccess {
                            exchangeRateStorage.setPreferentialRates(it.rates, it.refreshTimeMilliseconds
                                    ?: defaultRefreshTimeMilliseconds)
                        }
                        .doOnError {
                            // On any error the old preferential rates are cleared, so the live
                            // stream does not keep showing rates from an earlier successful load.
                            exchangeRateStorage.clearPreferentialRates()
                        }
                        .map { it.refreshTimeMilliseconds.toOptional() }
            }

    /**
     * Deferred so the bank cache is read at subscription; see loadSbpBanks for the cache and
     * network fallback.
     */
    override fun fetchSbpBanks(): Single<List<BeneficiaryBank>> = Single.defer { loadSbpBanks() }

    /**
     * Finds the product among the regular sources; a missing sourceId ends in
     * NoSuchElementException from first. Sends its account number with the current SBP session id
     * and emits only the client part of the response.
     */
    override fun fetchSbpDefaultBankId(sourceId: String): Single<TransferClient> =
            fetchSources(skipCache = false)
                    .map { products -> products.findSourceById(sourceId) }
                    .flatMap { transferSource ->
                        fetchDefaultBank(accountNumber = transferSource.productAccountNumber, sessionId = sbpSessionStorage.sessionId)
                                .doOnSuccess { (session, client) ->
                                    sbpSessionStorage.sessionId = session
                                    // A null client clears the stored default bank id, so
                                    // getSbpDefaultBankId then emits None.
                                    sbpSessionStorage.defaultBankId = client?.defaultBankId
                                }
                                .doOnError {
                                    // On failure both values are reset, so later SBP requests send
                                    // no session id until a new one is stored.
                                    sbpSessionStorage.sessionId = null
                                    sbpSessionStorage.defaultBankId = null
                                }
                    }
                    .map { it.second }

    /**
     * The bank list matters only for emptiness: with at least one bank the result is a single
     * external-account product titled with the masked client phone, otherwise it is empty.
     */
    override fun fetchSbpDestinations(): Single<List<BankProduct>> =
            fetchSbpBanks()
                    .zipWith(registrationFeature.getMaskedClientPhone(), zipToPair())
                    .map { (banks, clientPhone) -> buildSbpDestinations(banks, clientPhone) }

    /**
     * Deferred so the SBP limits cache is checked at subscription time.
     */
    override fun fetchSbpLimitations(): Completable =
            Completable.defer { loadSbpLimits() }

    /**
     * Same path as fetchSources, but it uses the separate SBP relations storage, which is loaded
     * only when empty and has no forced refresh.
     */
    override fun fetchSbpSources(): Single<List<BankProduct>> =
            bankProductsRepository.getProducts()
                    .observeOn(scheduler.io())
                    .flatMap { bankProducts ->
                        fetchSbpSourcesFor(bankProducts)
                                .map { (products, ids) -> products.filterProductsBySourceIds(ids) }
                    }

    /**
     * skipCache = true forces the relations to be downloaded again even when the storage already
     * holds them.
     */
    override fun fetchSources(skipCache: Boolean): Single<List<BankProduct>> =
            bankProductsRepository.getProducts()
                    .observeOn(scheduler.io())
                    .flatMap { bankProducts ->
                        fetchSourcesFor(skipCache, bankProducts)
                                .map { (products, ids) -> products.filterProductsBySourceIds(ids) }
                    }

    /**
     * Reads the stored relations at subscription without any network call, so it returns only what
     * an earlier source or destination fetch put there.
     */
    override fun fetchSourcesAndDestinationsIds(): Single<List<ProductRelations>> =
            Single.fromCallable { loadRelations() }

    /**
     * The name comes from the client that validateSbp stored under the current session id. It
     * fails with "client not found" when there is no session, no stored client, or a name that is
     * not Recognized.
     */
    override fun getClientInfo(sourceId: String): Single<ClientInfo> =
            Single.zip(
                    fetchClientName(sessionId = sbpSessionStorage.sessionId),
                    registrationFeature.getMaskedClientPhone(),
                    zipToPair()
            )
                    .map { (clientName, clientPhone) -> ClientInfo(clientName.value, clientPhone) }

    /**
     * The rates come from storage; fetchExchangeRates is what fills it.
     */
    override fun getExchangeRatesLive(): Observable<List<ExchangeRate>> = exchangeRateStorage.regularRatesLive

    /**
     * Reads the regular limits that fetchLimitations stored and maps them to the domain entity.
     */
    override fun getLimitations(): Single<Limits> =
            transferLimitsStorage.regularLimits()
                    .map { it.toDomainEntity() }

    /**
     * Emits what fetchPreferentialExchangeRates stores, and reflects the clearing done when that
     * fetch fails.
     */
    override fun getPreferentialExchangeRatesLive(): Observable<List<PreferentialExchangeRate>> =
            exchangeRateStorage.preferentialRatesLive

    override fun getProducts(): Single<List<BankProduct>> =
            bankProductsRepository.getProducts()
                    .observeOn(scheduler.io())

    /**
     * Read at subscription; None until fetchSbpDefaultBankId has succeeded with a client that
     * carries a default bank id.
     */
    override fun getSbpDefaultBankId(): Single<Optional<String>> = Single.fromCallable { sbpSessionStorage.defaultBankId.toOptional() }

    /**
     * Reads the SBP limits stored by fetchSbpLimitations.
     */
    override fun getSbpLimitations(): Single<Limits> =
            transferLimitsStorage.sbpLimits()
                    .map { it.toDomainEntity() }

    override fun getSelectedBank(): Observable<BeneficiaryBank> =
            bankSelectionStorage.getSelectedBank()
                    .map { it.fromLegacyToDomainEntityMapper() }

    /**
     * A failed restrictions request is treated as the transfer being available.
     */
    override fun isTransferAvailable(): Single<Boolean> =
            restrictionsRepository.getRestrictions()
                    .observeOn(scheduler.io())
                    .map { it.isInternalTransferAvailable }
                    .onErrorReturnItem(true)

    override fun sbpTransfer(operationName: String, params: GetSbpTransferParameters, superToken: String?): Single<String> {
        // The super token is wrapped in the network format only when present; null is passed on as
        // null.
        val token = superToken?.let { NetworkConstants.superToken(it) }
        // The source is looked up among the regular sources, not the SBP ones, and a missing
        // sourceId fails with NoSuchElementException.
        return fetchSources(skipCache = false)
                .map { products -> products.findSbpSourceProduct(params) }
                .flatMap { source -> source.transferSbpFrom(params, token, operationName) }
    }

    /**
     * The destination must appear among the destinations stored for the given source; otherwise
     * first fails and the transfer is never sent.
     */
    override fun transfer(operationName: String, params: GetInternalTransferParameters): Single<String> =
            fetchSourceAndDestination(params.sourceId, params.destinationId)
                    .flatMap { (source, destination) -> source.transferInternal(params, destination, operationName) }

    /**
     * Sends the stored session id, which may be null on the first validation.
     */
    override fun validateSbp(params: GetSbpValidationParameters): Completable =
            internalTransferApi.validateSbp(params.fromDomainToLegacy(sbpSessionStorage.sessionId))
                    .convert()
                    .doOnSuccess { (sessionId, client) ->
                        if (client.name is TransferClient.Name.Undefined) throw UnsupportedOperationException("client not found")
                        // A thrown exception in doOnSuccess turns into an error, so for an
                        // Undefined name nothing is stored. The session id is saved first and the
                        // client is keyed by that same id, which is the key getClientInfo reads
                        // with.
                        sbpSessionStorage.sessionId = sessionId
                        sbpSessionStorage.setClient(sessionId, client)
                    }
                    .ignoreElement()

    /**
     * The Maybe is empty when there is no session, no client, or a name of another type;
     * switchIfEmpty turns each of these into the same error.
     */
    private fun fetchClientName(sessionId: String?): Single<TransferClient.Name.Recognized> =
            Maybe.fromCallable<TransferClient.Name.Recognized> {
                val client = if (sessionId != null) sbpSessionStorage.getClient(sessionId) else null
                client?.name as? TransferClient.Name.Recognized
            }
                    .switchIfEmpty(Single.error(UnsupportedOperationException("client not found")))

    /**
     * Emits a (session, client) pair; the client may be null, and fetchSbpDefaultBankId handles
     * that case.
     */
    private fun fetchDefaultBank(accountNumber: String?, sessionId: String?) =
            api.getDefaultBankByInternal(GetDefaultSbpBankRequest.Internal(accountNumber, sessionId))
                    .convert()
                    .map { it.session to it.client }

    /**
     * Both lookups run through zip, so either NoSuchElementException fails the whole Single. Each
     * side loads products and checks the relations storage on its own.
     */
    private fun fetchSourceAndDestination(sourceId: String, destinationId: String): Single<Pair<BankProduct, BankProduct>> =
            Single.zip(
                    fetchSources(skipCache = false).map { products -> products.findSourceProduct(sourceId) },
                    fetchDestinations(sourceId = sourceId, skipCache = false).map { products -> products.findDestinationProduct(destinationId) },
                    zipToPair()
            )

    /**
     * The branches are checked top to bottom on the runtime types of both products. For example,
     * Card to Deposit uses the card-to-account endpoint. Any pair that no branch lists throws
     * IllegalArgumentException, which becomes an error because this is called inside flatMap.
     */
    private fun transferByProductType(source: BankProduct, destination: BankProduct, params: GetInternalTransferParameters): Single<Result<Wrapper<TransferResultNetworkEntity, TransferResult>>> =
            when {
                // Card -> Card
                source is Card && destination is Card -> internalTransferApi.transferFromCardToCard(getTransferFromCardToCardRequest(source, destination, params))
                // Card -> Account
                source is Card && destination is BaseAccount ||
                        source is Card && destination is Deposit -> {
                    // Accounts and deposits as destinations share the card-to-account request
                    // builder.
                    internalTransferApi.transferFromCardToAccount(getTransferFromCardToAccountRequest(source, destination, params))
                }
                // Account -> Card
                source is BaseAccount && destination is Card ||
                        source is Deposit && destination is Card -> {
                    // Accounts and deposits as sources share the account-to-card request builder.
                    internalTransferApi.transferFromAccountToCard(getTransferFromAccountToCardRequest(source, destination, params))
                }
                // Account -> Account
                source is BaseAccount && destination is Deposit ||
                        source is Deposit && destination is BaseAccount ||
                        source is BaseAccount && destination is BaseAccount ||
                        source is Deposit && destination is Deposit ||
                        source is MultiCurrencyDeposit && destination is Deposit ||
                        source is Deposit && destination is MultiCurrencyDeposit -> {
                    // This is the only branch that accepts a MultiCurrencyDeposit, and only when
                    // it is paired with a Deposit.
                    internalTransferApi.transferFromAccountToAccount(getTransferFromAccountToAccountRequest(source, destination, params))
                }
                else -> throw IllegalArgumentException("unsupported transfer type")
            }

    /**
     * Downloads the source and destination relations and converts them with the legacy mapper.
     */
    private fun fetchSourcesAndDestinations(): Single<List<Source>> =
            internalTransferApi.getSourcesAndDestinations()
                    .convert()
                    .map { operationToSourcesMapper(it) }

    // Keeps the order of ids; an id without a product of its own may point into a multi-currency deposit
    private fun List<BankProduct>.filterProductsBySourceIds(ids: List<String>) =
            ids.mapNotNull { id -> find { it.sourceId == id } ?: getDepositFromMultiDeposit(id) }

    /**
     * Deferred so the storage check inside loadRelations sees the state at subscription time.
     */
    private fun ensureRelations(bankProducts: List<BankProduct>, skipCache: Boolean): Completable =
            Completable.defer {
                loadRelations(skipCache, bankProducts)
            }

    /**
     * Deferred so the SBP relations check runs at subscription time.
     */
    private fun ensureSbpRelations(bankProducts: List<BankProduct>): Completable =
            Completable.defer {
                loadSbpRelations(bankProducts)
            }

    /**
     * Emits all products together with the stored source ids; callers do the filtering.
     */
    private fun fetchSourcesFor(skipCache: Boolean, bankProducts: List<BankProduct>) =
            ensureRelations(bankProducts, skipCache)
                    .andThen(Single.fromCallable { productRelationsStorage.getSourcesIds() })
                    .map { ids -> bankProducts to ids }

    /**
     * Same pairing as fetchSourcesFor, but it reads ids from the SBP relations storage.
     */
    private fun fetchSbpSourcesFor(bankProducts: List<BankProduct>) =
            ensureSbpRelations(bankProducts)
                    .andThen(Single.fromCallable { sbpProductRelationsStorage.getSourcesIds() })
                    .map { ids -> bankProducts to ids }

    private fun loadSbpRelations(bankProducts: List<BankProduct>): Completable {
        // There is no skipCache here: once the SBP relations storage holds data, the network is
        // not called again.
        if (!sbpProductRelationsStorage.isEmpty()) return Completable.complete()

        // Only the sources of the first response entry are used, and an empty response yields an
        // empty list.
        return api.getInternalSbpProducts()
                .convert()
                .map { it.firstOrNull()?.sources.orEmpty() }
                .map { operations ->
                    operations
                            .mapNotNull { source ->
                                source.fromLegacyToSourceDomainEntityMapper(bankProducts)
                            }
                }
                .flatMapCompletableAction {
                    // Sources the mapper cannot match to a loaded product come back as null, are
                    // dropped above, and are never stored.
                    sbpProductRelationsStorage.set(it)
                }
    }

    private fun loadRelations(skipCache: Boolean, bankProducts: List<BankProduct>): Completable {
        // Downloads when the storage is empty or a refresh is forced; otherwise it completes at
        // once with the existing relations.
        if (productRelationsStorage.isEmpty() || skipCache) {
            return fetchSourcesAndDestinations()
                    .map { operations ->
                        operations.mapNotNull { source -> source.fromLegacyToSourceDomainEntityMapper(bankProducts) }
                    }
                    .flatMapCompletableAction {
                        // Replaces the stored relations with the mapped list; unmatched sources
                        // were already dropped by mapNotNull.
                        productRelationsStorage.set(it)
                    }
        }
        return Completable.complete()
    }

    /**
     * A plain storage read with no loading, used by fetchSourcesAndDestinationsIds.
     */
    private fun loadRelations(): List<ProductRelations> {
        return productRelationsStorage.relations
    }

    /**
     * associate keeps the last value for a repeated key: entries a=1 and a=2 give the map {a=2}.
     */
    private fun loadLimits() =
            api.getOptions().convert().map { entries -> entries.associate { it.key to it.value } }

    private fun fetchLimitsIfNeeded(): Completable {
        // Limits are loaded once; nothing here refreshes them while the storage holds data.
        return if (transferLimitsStorage.isRegularLimitsEmpty()) {
            loadLimits()
                    .flatMapCompletableAction {
                        transferLimitsStorage.setRegularLimits(it)
                    }
        } else {
            Completable.complete()
        }
    }

    private fun fetchExchangeRatesIfNeeded(skipCache: Boolean): Completable {
        // Only regular rates are handled here; preferential rates have their own fetch.
        if (exchangeRateStorage.isRegularRatesEmpty() || skipCache) {
            return publicApi.getExchangeRates()
                    .convert()
                    .map { it.map { rate -> rate.fromLegacyToDomainEntityMapper() } }
                    .flatMapCompletableAction {
                        // Stores the mapped domain rates, which then reach subscribers of
                        // getExchangeRatesLive.
                        exchangeRateStorage.setRegularRates(it)
                    }
        }
        return Completable.complete()
    }

    private fun loadSbpLimits(): Completable {
        // SBP limits are likewise loaded only when their storage is empty.
        return if (transferLimitsStorage.isSbpLimitsEmpty()) {
            api.getSbpOptions()
                    .convert()
                    .map { fromLegacyKeyValueEntryToSbpDomainEntity(it) }
                    .flatMapCompletableAction {
                        // Raw option entries are mapped to the SBP domain entity, then to the
                        // storage entity, before they are saved.
                        transferLimitsStorage.setSbpLimits(it.toStorageEntity())
                    }
        } else {
            Completable.complete()
        }
    }

    /**
     * The request carries the stored session id and commission payload, so validateSbp and
     * calculateSbpCommission must have run first. Only the source product is invalidated, and the
     * result uses the full params.amount.
     */
    private fun BankProduct.transferSbpFrom(params: GetSbpTransferParameters, superToken: String?, operationName: String): Single<String> =
            internalTransferApi.transferSbp(fromSbpTransferParamsDomainEntityToLegacy(this, params, sbpSessionStorage.sessionId, sbpSessionStorage.commissionPayload), superToken)
                    .convert()
                    .map { result ->
                        mapToMoneyOperationResult(this, params.amount,
                                params.commission,
                                operationName,
                                result,
                                params.templateId)
                    }
                    .doOnSuccess { moneyOperationResultsStorage.set(it) }
                    .invalidateProductsOnResult(productsInvalidator, bankProductId)
                    .map(MoneyOperationResult::relatedOperationId)

    /**
     * first throws NoSuchElementException when no product has the requested sourceId.
     */
    private fun List<BankProduct>.findSbpSourceProduct(params: GetSbpTransferParameters) = first { it.sourceId == params.sourceId }

    /**
     * Fails the same way as findSbpSourceProduct when the id is absent.
     */
    private fun List<BankProduct>.findSourceById(sourceId: String) = first { it.sourceId == sourceId }

    /**
     * Reads the destination ids stored for a source; the relations must have been loaded before
     * this runs.
     */
    private fun loadDestinationsBySourceId(sourceId: String) =
            productRelationsStorage.getDestinationsBySourceId(sourceId)

    private fun fetchDestinationsFor(skipCache: Boolean, sourceId: String, bankProducts: List<BankProduct>): Single<Pair<List<BankProduct>, List<String>>> {
        // Destinations share the relations storage with sources, so a forced refresh here also
        // replaces the source ids.
        val completable = ensureRelations(bankProducts, skipCache)
        return completable
                .andThen(Single.fromCallable { loadDestinationsBySourceId(sourceId) })
                .map { bankProducts to it }
    }

    /**
     * Throws NoSuchElementException when sourceId is absent, which fails the zip in
     * fetchSourceAndDestination.
     */
    private fun List<BankProduct>.findSourceProduct(sourceId: String) =
            first { it.sourceId == sourceId }

    /**
     * The destination is matched on the product's sourceId field, the same identifier the
     * relations storage uses for destinations.
     */
    private fun List<BankProduct>.findDestinationProduct(destinationId: String) =
            first { it.sourceId == destinationId }

    /**
     * Internal transfers record baseAmount, while SBP transfers record params.amount.
     */
    private fun GetInternalTransferParameters.toMoneyOperationResult(source: BankProduct, operationName: String, result: TransferResult) =
            mapToMoneyOperationResult(source, baseAmount,
                    commission,
                    operationName,
                    result,
                    templateId)

    /**
     * After the transfer, the details of the new money operation are requested and their result is
     * ignored, then the result is mapped and saved. Both the source and destination products are
     * invalidated.
     */
    private fun BankProduct.transferInternal(params: GetInternalTransferParameters, destination: BankProduct, operationName: String): Single<String> =
            transferByProductType(this, destination, params)
                    .convert()
                    .flatMapCompletableWithResult { moneyOperationsFeature.getMoneyOperationDetails(it.moneyOperationId).ignoreElement() }
                    .map { params.toMoneyOperationResult(this, operationName, it) }
                    .doOnSuccess { moneyOperationResultsStorage.set(it) }
                    .invalidateProductsOnResult(productsInvalidator, bankProductId, destination.bankProductId)
                    .map(MoneyOperationResult::relatedOperationId)

    /**
     * The INTERNAL bank list is cached as legacy entities. A hit is mapped and emitted; a miss
     * downloads the banks, stores the raw list and then maps it.
     */
    private fun loadSbpBanks() =
            bankSelectionStorage[SbpType.INTERNAL]
                    ?.map { it.fromLegacyToDomainEntityMapper() }
                    ?.let {
                        // Wraps the list that is already mapped so both branches return the same
                        // Single type.
                        Single.fromCallable { it }
                    }
                    ?: api.getBeneficiaryBanks(true).convert()
                            .doOnSuccess { bankSelectionStorage[SbpType.INTERNAL] = it }
                            .map { it.map { beneficiaryBank -> beneficiaryBank.fromLegacyToDomainEntityMapper() } }

    /**
     * Only whether the bank list is empty is used; the banks themselves are not copied into the
     * product.
     */
    private fun buildSbpDestinations(banks: List<BeneficiaryBank>, clientPhone: String): List<BankProduct> {
        return if (banks.isNotEmpty()) {
            // The title is the masked phone passed through formatHiddenPhone, and the product gets
            // no other fields here.
            val externalAccount = ExternalAccountProduct(
                    title = clientPhone.formatHiddenPhone()
            )
            // The result always holds exactly one external account when any bank is available.
            listOf(externalAccount)
        } else {
            // With no SBP banks there is nothing to transfer to, so the destination list is empty.
            listOf()
        }
    }
}
