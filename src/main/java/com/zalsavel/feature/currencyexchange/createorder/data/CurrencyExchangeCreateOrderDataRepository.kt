/*
 * Serves the currency-exchange order screen: exchange rates, currencies, limits, source and
 * destination products, and order create, edit and delete. Regular rates, currencies, limits,
 * preferential rates and product relations live in injected storages, and the network is queried
 * only when those are empty or a refresh is asked for. Rate and limit reads depend on an earlier
 * fetch having filled the storage. Source lists combine bank products with operations from the
 * sources-and-destinations endpoint. Every create, edit or delete, once the server accepts it,
 * reloads the in-progress orders into the orders storage.
 */
package com.zalsavel.feature.currencyexchange.createorder.data

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrderStatus
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.transfers.ExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRate
import com.zalsavel.domain.entity.transfers.PreferentialExchangeRateWithRefreshInterval
import com.zalsavel.feature.currencyexchange.createorder.data.network.CurrencyExchangeCreateOrderApi
import com.zalsavel.feature.currencyexchange.createorder.data.network.entity.CreateOrderRequest
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeCreateOrderRepository
import com.zalsavel.feature.currencyexchange.createorder.domain.CurrencyExchangeLimitsStorage
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.DirectionType
import com.zalsavel.feature.currencyexchange.createorder.domain.entity.Limits
import com.zalsavel.feature.currencyexchange.createorder.domain.mapper.fromLegacyToDomainEntityMapper
import com.zalsavel.feature.currencyexchange.createorder.domain.mapper.fromLegacyToDomainMapper
import com.zalsavel.feature.currencyexchange.createorder.domain.mapper.fromLegacyToSourceDomainEntityMapper
import com.zalsavel.feature.currencyexchange.createorder.domain.mapper.toDomainEntity
import com.zalsavel.feature.currencyexchange.orders.data.network.CurrencyExchangeOrdersApi
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersStorage
import com.zalsavel.feature.data.storage.metal.ProductRelationsStorage
import com.zalsavel.feature.data.storage.transfer.ExchangeRateStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.repository.transfers.mapper.operationToSourcesMapper
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.model.currency_exchange.PreferentialExchangeRateResponse
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.domain.model.transfers.sources.SchemeSource
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.card.CreditCard
import com.zalsavel.legacy.util.rx.zipToPair
import com.zalsavel.library.date.withFirstDayOfMonth
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime
import javax.inject.Inject

class CurrencyExchangeCreateOrderDataRepository @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val exchangeRateStorage: ExchangeRateStorage,
    private val currencyExchangeCreateOrderApi: CurrencyExchangeCreateOrderApi,
    private val currencyExchangeOrdersApi: CurrencyExchangeOrdersApi,
    private val relationsStorage: ProductRelationsStorage,
    private val limitsStorage: CurrencyExchangeLimitsStorage,
    private val ordersStorage: CurrencyExchangeOrdersStorage,
    private val api: Api,
    private val publicApi: PublicApi
) : CurrencyExchangeCreateOrderRepository {

    /**
     * Single.just reads the storage when this method is called, not on subscribe, so it returns
     * whatever storeRegularRates last wrote, or an empty state if regular rates were never loaded.
     */
    override fun getCurrencies(): Single<List<Money.Currency>> = Single.just(exchangeRateStorage.currencies)

    /**
     * Filled by fetchPreferentialExchangeRates on success and cleared by clearRatesOnError when
     * that fetch fails.
     */
    override fun getPreferentialExchangeRatesLive(): Observable<List<PreferentialExchangeRate>> = exchangeRateStorage.preferentialRatesLive

    /**
     * The empty check runs when this method is called, not on subscribe, so a caller that holds
     * the returned Observable keeps the branch chosen at that moment.
     */
    override fun getExchangeRatesLive(): Observable<List<ExchangeRate>> = if (exchangeRateStorage.isRegularRatesEmpty()) {
            // The network branch emits one list and completes, and it fills the storage before
            // emitting, so a later call takes the live branch.
            publicApi.getExchangeRates()
                .convert()
                .map { list -> list.map { it.fromLegacyToDomainEntityMapper() } }
                .doOnSuccess(::storeRegularRates)
                .toObservable()
        } else {
            exchangeRateStorage.regularRatesLive
        }

    /**
     * Nothing here fetches; fetchLimitations must have filled the storage first.
     */
    override fun getLimitations(): Single<Limits> = limitsStorage
            .regularLimits()
            .map { it.toDomainEntity() }

    // Destinations are taken from the same source list, without escrow accounts.
    override fun getDestinations(): Single<List<BankProduct>> = bankProductsRepository.getProducts()
            .zipWith(fetchSourcesAndDestinations(), zipToPair())
            .map(::filterDestinations)

    /**
     * zipWith subscribes to both requests, and an error from either one fails the whole Single.
     */
    override fun getSources(): Single<List<BankProduct>> = bankProductsRepository.getProducts()
            .zipWith(fetchSourcesAndDestinations(), zipToPair())
            .map(::filterSources)

    override fun getProducts(): Single<List<BankProduct>> = bankProductsRepository.getProducts()

    /**
     * defer delays the emptiness check until subscribe, so a Completable built early still sees
     * limits stored in the meantime.
     */
    override fun fetchLimitations(): Completable = Completable.defer { fetchLimitationsIfEmpty() }

    /**
     * The returned Optional holds the server's refresh interval, not the default; the default is
     * only used for what is stored. On error the stored preferential rates are cleared and the
     * error still reaches the subscriber.
     */
    override fun fetchPreferentialExchangeRates(defaultRefreshTimeMilliseconds: Long): Single<Optional<Long>> =
        api.getPreferentialExchangeRates()
            .convert()
            .map { it.fromLegacyToDomainMapper() }
            .doOnSuccess { storePreferentialRates(it, defaultRefreshTimeMilliseconds) }
            .doOnError(::clearRatesOnError)
            .map { it.refreshTimeMilliseconds.toOptional() }

    /**
     * With skipCache false, relations are fetched only if the storage is empty, and the result is
     * ordered as in the stored source ids. The ids are read through fromCallable after the sync
     * completes, so they reflect what it just wrote.
     */
    override fun fetchSources(skipCache: Boolean): Single<List<BankProduct>> =
        bankProductsRepository.getProducts()
            .flatMap { products ->
                ensureProductRelations(products, skipCache)
                    .andThen(Single.fromCallable { relationsStorage.sourcesIds })
                    .map { sourceIds -> sortProductsBySourceIds(products, sourceIds) }
            }

    /**
     * Stores nothing and only checks the response; an empty rate list becomes an
     * IllegalStateException.
     */
    override fun checkPreferentialRates(): Completable = api
        .getPreferentialExchangeRates()
        .convert()
        .flatMap(::validateRates)
        .ignoreElement()

    /**
     * Source and destination are resolved first, the request is sent, the operation result is
     * converted, and only after that succeeds are active orders reloaded. If any step fails, the
     * orders are not reloaded.
     */
    override fun createOrder(
        sourceId: String,
        destinationId: String,
        directionType: DirectionType,
        payerAmount: Money,
        beneficiaryAmount: Money,
        desiredRate: Double,
        commissionAmount: Money
    ): Completable = fetchSourceAndDestination(sourceId, destinationId)
        .flatMap { (source, destination) ->
            submitCreateOrder(
                payerAmount,
                beneficiaryAmount,
                commissionAmount,
                desiredRate,
                directionType,
                source to destination
            )
        }
        .convertOperationResult()
        .andThen(fetchActiveOrders())

    /**
     * Active orders are reloaded only after the server reports the deletion as successful.
     */
    override fun deleteOrder(orderId: String): Completable = currencyExchangeCreateOrderApi
        .deleteOrder(orderId)
        .convertOperationResult()
        .andThen(fetchActiveOrders())

    /**
     * Same flow as createOrder, except the request also carries the orderId and goes to the edit
     * endpoint.
     */
    override fun editOrder(
        orderId: String,
        sourceId: String,
        destinationId: String,
        directionType: DirectionType,
        payerAmount: Money,
        beneficiaryAmount: Money,
        desiredRate: Double,
        commissionAmount: Money
    ): Completable = fetchSourceAndDestination(sourceId, destinationId)
        .flatMap { (source, destination) ->
            submitEditOrder(
                payerAmount,
                beneficiaryAmount,
                commissionAmount,
                orderId,
                desiredRate,
                directionType,
                source to destination
            )
        }
        .convertOperationResult()
        .andThen(fetchActiveOrders())

    /**
     * Uses the cached product relations. first throws NoSuchElementException when no product has
     * the given sourceId, and that error fails the Single.
     */
    private fun fetchSourceAndDestination(sourceId: String, destinationId: String): Single<Pair<BankProduct, BankProduct>> =
        fetchSources(skipCache = false)
            .map { products ->
                val source = products.first { it.sourceId == sourceId }
                // The destination is also looked up in the source-ordered list, so it must be
                // among the products that fetchSources returns.
                val destination = products.first { it.sourceId == destinationId }
                source to destination
            }

    /**
     * Shared by getSources, getDestinations and fetchMappedSources, and each call makes its own
     * request.
     */
    private fun fetchSourcesAndDestinations(): Single<List<Operation>> =
        currencyExchangeCreateOrderApi
            .getSourcesAndDestinations()
            .convert()

    // Loads in-progress orders from the start of this month to the start of next month.
    private fun fetchActiveOrders(): Completable {
        // Both bounds are taken when fetchActiveOrders is called, which for createOrder, editOrder
        // and deleteOrder is when those methods are called, not when the result finishes.
        val from = DateTime.now().withFirstDayOfMonth().toLocalDate()
        val to = DateTime.now().plusMonths(1).withFirstDayOfMonth().toLocalDate()
        return currencyExchangeOrdersApi
            .getOrders(
                from,
                to,
                CurrencyExchangeOrderStatus.IN_PROGRESS.name
            )
            .convert()
            .flatMapCompletableAction(ordersStorage::setActive)
    }

    /**
     * Cards go into the card-id fields and any other product type goes into the account-id fields.
     * Only one amount is sent: Sell sends payerAmount and leaves beneficiaryAmount null, and Buy
     * does the reverse. Both currency codes, the rate and the commission are always sent. Example:
     * Sell 100 USD from a card to an account sends sourceCardId, destinationAccountId and
     * payerAmount 100.0.
     */
    private fun submitCreateOrder(
        payerAmount: Money,
        beneficiaryAmount: Money,
        commissionAmount: Money,
        desiredRate: Double,
        directionType: DirectionType,
        sourceAndDestinationPair: Pair<BankProduct, BankProduct>
    ) = currencyExchangeCreateOrderApi.createOrder(
        CreateOrderRequest(
            sourceCardId = (sourceAndDestinationPair.first as? Card)?.bankProductId,
            sourceAccountId = if (sourceAndDestinationPair.first is Card) null else sourceAndDestinationPair.first.bankProductId,
            payerAmount = if (directionType == DirectionType.Sell) payerAmount.toDouble() else null,
            payerCurrencyId = payerAmount.currency.code,
            destinationCardId = (sourceAndDestinationPair.second as? Card)?.bankProductId,
            destinationAccountId = if (sourceAndDestinationPair.second is Card) null else sourceAndDestinationPair.second.bankProductId,
            beneficiaryAmount = if (directionType == DirectionType.Buy) beneficiaryAmount.toDouble() else null,
            beneficiaryCurrencyId = beneficiaryAmount.currency.code,
            rateWithCommission = desiredRate,
            totalCommissionAmount = commissionAmount.toDouble()
        )
    )

    /**
     * Builds the same fields as submitCreateOrder with the same card/account and Sell/Buy rules,
     * plus orderId.
     */
    private fun submitEditOrder(
        payerAmount: Money,
        beneficiaryAmount: Money,
        commissionAmount: Money,
        orderId: String,
        desiredRate: Double,
        directionType: DirectionType,
        sourceAndDestinationPair: Pair<BankProduct, BankProduct>
    ) = currencyExchangeCreateOrderApi.editOrder(
        CreateOrderRequest(
            orderId = orderId,
            sourceCardId = (sourceAndDestinationPair.first as? Card)?.bankProductId,
            sourceAccountId = if (sourceAndDestinationPair.first is Card) null else sourceAndDestinationPair.first.bankProductId,
            payerAmount = if (directionType == DirectionType.Sell) payerAmount.toDouble() else null,
            payerCurrencyId = payerAmount.currency.code,
            destinationCardId = (sourceAndDestinationPair.second as? Card)?.bankProductId,
            destinationAccountId = if (sourceAndDestinationPair.second is Card) null else sourceAndDestinationPair.second.bankProductId,
            beneficiaryAmount = if (directionType == DirectionType.Buy) beneficiaryAmount.toDouble() else null,
            beneficiaryCurrencyId = beneficiaryAmount.currency.code,
            rateWithCommission = desiredRate,
            totalCommissionAmount = commissionAmount.toDouble()
        )
    )

    private fun fetchLimitationsIfEmpty(): Completable =
        if (limitsStorage.isRegularLimitsEmpty()) {
            // associate keeps the last value when two entries share a key, and the resulting map
            // is passed to the storage as a whole.
            api.getOptions()
                .convert()
                .map { entries -> entries.associate { it.key to it.value } }
                .flatMapCompletableAction(limitsStorage::setRegularLimits)
        } else {
            Completable.complete()
        }

    /**
     * The rates and the currency list are written together, so getCurrencies matches the latest
     * regular rates.
     */
    private fun storeRegularRates(currencyExchange: List<ExchangeRate>) {
        with(exchangeRateStorage) {
            setRegularRates(currencyExchange)
            storeCurrencies(currencyExchange)
        }
    }

    /**
     * Empty means the rates list has no entries; any non-empty response passes through unchanged.
     */
    private fun validateRates(response: PreferentialExchangeRateResponse): Single<PreferentialExchangeRateResponse> =
        if (response.rates.isEmpty()) {
            Single.error(IllegalStateException("Rates are empty"))
        } else {
            Single.just(response)
        }

    /**
     * defer runs the relations-storage check on each subscribe instead of once when the chain is
     * built.
     */
    private fun ensureProductRelations(product: List<BankProduct>, skipCache: Boolean): Completable =
        Completable.defer { syncProductRelations(product, skipCache) }

    /**
     * The throwable is not inspected, so any failure clears the preferential rates.
     */
    private fun clearRatesOnError(throwable: Throwable) {
        exchangeRateStorage.clearPreferentialRates()
    }

    private fun syncProductRelations(
        products: List<BankProduct>,
        skipCache: Boolean
    ): Completable = if (relationsStorage.isEmpty || skipCache) {
        // Runs when the storage is empty or skipCache is true. mapNotNull drops every source that
        // the mapper cannot resolve to a product, and the remaining list replaces the stored
        // relations.
        fetchMappedSources()
            .map { sources ->
                sources.mapNotNull { source ->
                    source.fromLegacyToSourceDomainEntityMapper(products)
                }
            }
            .flatMapCompletableAction(relationsStorage::set)
    } else {
        Completable.complete()
    }

    private fun fetchMappedSources(): Single<List<Source>> =
        fetchSourcesAndDestinations()
            .map(::operationToSourcesMapper)

    /**
     * Output follows the order of sourceIds. Ids with no matching product are dropped, and
     * products not listed are left out. Example: ids [b, x, a] with products a and b gives [b, a].
     */
    private fun sortProductsBySourceIds(
        products: List<BankProduct>,
        sourceIds: List<String>
    ): List<BankProduct> {
        return sourceIds
            .mapNotNull { id ->
                products.firstOrNull { it.sourceId == id }
            }
    }

    private fun filterDestinations(
        productsAndOperations: Pair<List<BankProduct>, List<Operation>>
    ): List<BankProduct> {
        // Products are matched to operations through SourcesAndDestinations, and only matched
        // products reach the filters.
        val (products, operations) = productsAndOperations
        val destinations = SourcesAndDestinations(
            products,
            operationToSourcesMapper(operations)
        ).sources
            .map(SchemeSource::product)
            .filterNot { it is Account && it.isEskrou }
        return destinations
    }

    /**
     * Besides excluding escrow accounts, a source needs a positive balance and the
     * preferentialRate flag, and it must not be a credit card. Example: a debit card with balance
     * 0 is excluded even though it passes every other filter.
     */
    private fun filterSources(
        productsAndOperations: Pair<List<BankProduct>, List<Operation>>
    ): List<BankProduct> {
        val (products, operations) = productsAndOperations
        val destinations = SourcesAndDestinations(
            products,
            operationToSourcesMapper(operations)
        ).sources
            .map(SchemeSource::product)
            .filter { it.balance > 0 }
            .filter { it.preferentialRate }
            .filterNot { it is CreditCard }
            .filterNot { it is Account && it.isEskrou }
        return destinations
    }

    private fun storePreferentialRates(
        preferentialRates: PreferentialExchangeRateWithRefreshInterval,
        defaultRefreshTimeMilliseconds: Long
    ) {
        // If the server sent no refresh interval, the caller's default is stored instead.
        exchangeRateStorage.setPreferentialRates(
            preferentialRates.rates,
            preferentialRates.refreshTimeMilliseconds ?: defaultRefreshTimeMilliseconds
        )
    }

    /**
     * Collects the base and quote currencies of every rate and keeps the first occurrence of each.
     * Example: USD→RUB and EUR→RUB give [USD, EUR, RUB].
     */
    private fun storeCurrencies(rates: List<ExchangeRate>) {
        val currenciesFrom = rates.map(ExchangeRate::baseCurrency)
        val currenciesTo = rates.map(ExchangeRate::quoteCurrency)
        val currencies = currenciesFrom
            .plus(currenciesTo)
            .distinct()
        exchangeRateStorage.setCurrencies(currencies)
    }
}
