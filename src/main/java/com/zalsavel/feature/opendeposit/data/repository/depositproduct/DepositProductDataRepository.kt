/*
 * Loads two lists of bank products for opening a deposit, source products and accrual products,
 * keeps them in two storages and hands them out filtered by currency. Each list is built by
 * zipping all bank products with a list of sources fetched from the API and mapping the sources
 * back to products. Reads go through Single.defer, so the storage is checked at subscription.
 * skipCache or an empty storage triggers a network load whose result is written to storage.
 * Accrual lists also gain empty accumulation entries built from interest rates, but only when at
 * least one accumulation product exists. Selections are looked up by id in the storages, so an id
 * the storage doesn't hold is ignored.
 */
package com.zalsavel.feature.opendeposit.data.repository.depositproduct

import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.opendeposit.data.network.OpenDepositApi
import com.zalsavel.feature.opendeposit.data.storage.accrualproduct.AccrualProductStorage
import com.zalsavel.feature.opendeposit.data.storage.sourceproduct.SourceProductStorage
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleToIo
import com.zalsavel.legacy.domain.model.accumulation.InterestRates
import com.zalsavel.legacy.domain.model.transfers.sources.Operation
import com.zalsavel.legacy.domain.model.transfers.sources.Source
import com.zalsavel.legacy.domain.model.transfers.sources.SourcesAndDestinations
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.open.EmptyAccumulation
import com.zalsavel.legacy.util.rx.zipToOneList
import com.zalsavel.legacy.util.rx.zipToPair
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class DepositProductDataRepository @Inject constructor(
    private val api: Api,
    private val openDepositApi: OpenDepositApi,
    private val bankProductsRepository: BankProductsRepository,
    private val registrationFeature: RegistrationFeature,
    private val sourceProductStorage: SourceProductStorage,
    private val accrualProductStorage: AccrualProductStorage,
    private val threadScheduler: ThreadScheduler
) : DepositProductRepository {

    /**
     * Single.zip runs both requests, so a failure of either fails the result. The pair is then
     * turned into products by mapAccumulationProducts.
     */
    private fun fetchAccumulationProducts(): Single<List<BankProduct>> =
        Single.zip(
            bankProductsRepository.getProducts(),
            loadAccumulationSources(),
            zipToPair()
        ).map(::mapAccumulationProducts)

    /**
     * isResident selects which interest rate list the API is asked for.
     */
    private fun fetchInterestRates(isResident: Boolean) = api.getInterestRateList(isResident).convert()

    private fun loadAccumulationSources(): Single<List<Source>> =
        api.getOpenAccumulationSources()
            .convert()
            .map(::extractAccumulationSources)

    /**
     * When no accumulation product is found, this yields an empty list without requesting rates.
     * Otherwise it yields one EmptyAccumulation per interest rate entry, so two rates give two
     * entries, and these are also added to the accrual storage with putAll.
     */
    private fun fetchEmptyAccumulationProducts(): Single<List<BankProduct>> =
        fetchAccumulationProducts()
            .map(NonEmptyCheck)
            .flatMap(this::loadAccumulationsIfEligible)
            .map { rates -> rates.map(::createEmptyAccumulation) }
            .map(::cacheAccumulationProducts)

    private fun fetchInterestPaySources(): Single<List<Source>> =
        openDepositApi.getDepositsInterestPay()
            .convert()
            .map(::extractInterestPaySources)

    /**
     * Because of defer, a Single built earlier still sees the storage state at the moment it is
     * subscribed. skipCache forces a reload even when the storage holds data.
     */
    private fun fetchSourceProducts(skipCache: Boolean): Single<List<BankProduct>> =
        Single.defer {
            if (skipCache || sourceProductStorage.isEmpty()) fetchDepositProducts()
            else Single.just(sourceProductStorage.getAll())
        }

    /**
     * The freshly mapped list replaces the source storage contents before it is emitted, so later
     * calls without skipCache read it from storage.
     */
    private fun fetchDepositProducts() =
        Single.zip(
            bankProductsRepository.getProducts(),
            fetchDepositSources(),
            zipToPair()
        ).map(::mapDepositSourceProducts)
            .flatMap(::cacheSourceProducts)

    private fun fetchDepositSources() =
        api.getDepositSourcesAndDestinations()
            .convert()
            .map(::extractDepositSources)

    /**
     * On a reload, the interest-pay products replace the accrual storage and are then combined
     * through zipToOneList with the empty accumulations, which add themselves with putAll. When
     * read from storage, getAll returns whatever those writes left.
     */
    private fun fetchAccrualProducts(skipCache: Boolean): Single<List<BankProduct>> =
        Single.defer {
            if (skipCache || accrualProductStorage.isEmpty()) zipProductsWithInterestPaySources()
                .flatMap(this::cacheInterestPayProducts)
                .zipWith(fetchEmptyAccumulationProducts(), zipToOneList())
            else Single.just(accrualProductStorage.getAll())
        }

    /**
     * productName fills both name and title.
     */
    private fun createEmptyAccumulation(rates: InterestRates) =
        EmptyAccumulation(
            accumulationCode = rates.productCode,
            conditionUrl = rates.conditionUrl,
            name = rates.productName,
            title = rates.productName,
            currency = rates.currency
        )

    private fun zipProductsWithInterestPaySources(): Single<List<BankProduct>> =
        Single.zip(
            bankProductsRepository.getProducts(),
            fetchInterestPaySources(),
            zipToPair()
        ).map(::mapInterestPayProducts)

    /**
     * Client info is read on the IO scheduler of threadScheduler, and only then does its residency
     * flag pick the rate request.
     */
    private fun fetchInterestRatesForClient(): Single<List<InterestRates>> =
        registrationFeature.getClientInfo()
            .scheduleToIo(threadScheduler)
            .map(ClientInfo::isResident)
            .flatMap(::fetchInterestRates)

    /**
     * Products in other currencies are dropped first. Both sorts are stable, so the second one
     * puts cards first while keeping the balance order inside each group: a card with 10, an
     * account with 50 and a card with 30 come out as card 30, card 10, account 50.
     */
    private fun filterAndSortProducts(products: List<BankProduct>, currency: Money.Currency) =
        products.asSequence()
            .filter(CurrencyFilter(currency))
            .sortedByDescending(BankProduct::balance)
            .sortedByDescending { it is Card }
            .toList()

    /**
     * A missing selection becomes an error Single rather than null, so subscribers must handle the
     * RuntimeException.
     */
    private fun getSelectedSourceProductOrError(): Single<BankProduct> =
        sourceProductStorage
            .getSelectedSourceProduct()
            ?.let { Single.just(it) }
            ?: Single.error(RuntimeException("selected source product doesn't exist"))

    /**
     * Можно открывать накопительные вклады, если в `bankProductsRepository` есть продукты,
     * подходящие для открытия вкладов
     */
    private fun loadAccumulationsIfEligible(isPossibleToOpenAccumulations: Boolean): Single<List<InterestRates>> =
        if (isPossibleToOpenAccumulations) fetchInterestRatesForClient()
        else Single.just(emptyList())

    /**
     * fromAction runs the storage write only when the chain is subscribed, and toSingleDefault
     * re-emits the same list. An exception from replaceAll turns into an error.
     */
    private fun cacheSourceProducts(products: List<BankProduct>) =
        Completable.fromAction { sourceProductStorage.replaceAll(products) }
            .toSingleDefault(products)

    private fun cacheInterestPayProducts(products: List<BankProduct>) =
        Completable.fromAction { accrualProductStorage.replaceAll(products) }
            .toSingleDefault(products)

    /**
     * Unlike the two methods above, this writes synchronously inside map and adds to the storage
     * with putAll instead of replacing its contents.
     */
    private fun cacheAccumulationProducts(products: List<BankProduct>) = products.also(accrualProductStorage::putAll)

    override fun clearSelectedAccrualProduct() = accrualProductStorage.clearAccrualProduct()

    override fun clearSelectedSourceProduct() = sourceProductStorage.clearSelectedSourceProduct()

    /**
     * The currency is required here, so accrual results are always filtered and sorted.
     */
    override fun getAccrualProducts(currency: Money.Currency, skipCache: Boolean) =
        fetchAccrualProducts(skipCache).map { p -> filterAndSortProducts(p, currency) }

    override fun getSelectedAccrualProduct() = accrualProductStorage.getSelectedAccrualProduct()

    override fun getSelectedAccrualProductLive() = accrualProductStorage.getSelectedAccrualProductLive()

    /**
     * defer reads the selection at subscription time, not when this method is called.
     */
    override fun getSelectedSourceProduct() =
        Single.defer {
            getSelectedSourceProductOrError()
        }

    override fun getSelectedSourceProductLive() = sourceProductStorage.getSelectedSourceProductLive()

    /**
     * With a null currency the list is returned as loaded, neither filtered nor sorted.
     */
    override fun getSourceProducts(currency: Money.Currency?, skipCache: Boolean) =
        fetchSourceProducts(skipCache).let {
            currency?.let { c -> it.map { p -> filterAndSortProducts(p, c) } } ?: it
        }

    /**
     * An id the storage doesn't hold leaves the current selection unchanged.
     */
    override fun setSelectedAccrualProduct(sourceId: String) {
        accrualProductStorage.get(sourceId)?.let(accrualProductStorage::setSelectedAccrualProduct)
    }

    /**
     * Follows the same lookup rule as the accrual selection, so unknown ids are ignored.
     */
    override fun setSelectedSourceProduct(sourceId: String) {
        sourceProductStorage.get(sourceId)?.let(sourceProductStorage::setSelectedSourceProduct)
    }

}

/**
 * The three mappers in this file are identical: products and sources are wrapped in
 * SourcesAndDestinations, and its sources are turned back into their products.
 */
private fun mapAccumulationProducts(it: Pair<List<BankProduct>, List<Source>>) =
    SourcesAndDestinations(it.first, it.second).sources.map { it.product }

/**
 * Only the first Operation is read. An empty response list makes first() throw
 * NoSuchElementException, which fails the Single.
 */
private fun extractAccumulationSources(responses: List<Operation>) = responses.first().sources

private fun mapInterestPayProducts(it: Pair<List<BankProduct>, List<Source>>) =
    SourcesAndDestinations(it.first, it.second).sources.map { it.product }

private fun extractInterestPaySources(responses: List<Operation>) = responses.first().sources

private fun mapDepositSourceProducts(it: Pair<List<BankProduct>, List<Source>>) =
    SourcesAndDestinations(it.first, it.second).sources.map { it.product }

/**
 * Like the other extractors, this reads only the first Operation's sources.
 */
private fun extractDepositSources(responses: List<Operation>) = responses.first().sources
