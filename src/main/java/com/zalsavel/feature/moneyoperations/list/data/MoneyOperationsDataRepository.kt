/*
 * Repository for the money operations list that combines several network APIs with local storages
 * and caches. The fetch methods for templates, invoices and autopayments return Completables. Each
 * loads from the network only when skipCache is set or its storage is empty, and writes the result
 * into storage. Screens then read that data through the Observables from the *Live methods. Read
 * methods either serve stored data (payment categories younger than a day, stored documents,
 * stored investment directions) or fetch it and cache it through doOnSuccess side effects.
 * Provider search zips a region-scoped search with the category list so results get category
 * titles and icons, and paged operations are fetched by turning an offset into a page index.
 */
package com.zalsavel.feature.moneyoperations.list.data

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.Region
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.autopayment.Autopayment
import com.zalsavel.domain.entity.invoices.Invoice
import com.zalsavel.domain.entity.invoices.InvoicePaymentDetails
import com.zalsavel.domain.entity.moneyoperations.MoneyOperationsDomainEntity
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import com.zalsavel.feature.data.storage.autopayments.AutopaymentsStorage
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.data.storage.documents.DocumentsStorage
import com.zalsavel.feature.data.storage.invoices.InvoicesStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.data.storage.transfer.MoneyOperationsStorage
import com.zalsavel.feature.domain.payments.mapper.toStorageEntity
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyPaymentCategoryDomainMapper
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyServiceProviderDomainMapper
import com.zalsavel.feature.investment.refill.data.storage.InvestmentDirectionsStorage
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi
import com.zalsavel.feature.moneyoperations.list.data.network.MoneyOperationsApi
import com.zalsavel.feature.moneyoperations.list.domain.model.ServiceSearchResult
import com.zalsavel.feature.moneyoperations.list.domain.utils.mapInvoicePaymentDetailsToSchemeParams
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.repository.UserInfoDataRepository
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.storage.RegisteredStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import com.zalsavel.legacy.domain.model.restrictions.Restrictions
import com.zalsavel.legacy.domain.repository.RestrictionsRepository
import com.zalsavel.legacy.model.app.LegacyUserInfo
import com.zalsavel.legacy.model.app.investments.Direction
import com.zalsavel.legacy.model.app.investments.LegacyInvestmentPartner
import com.zalsavel.legacy.model.app.smev.Document
import com.zalsavel.library.resources.ResourceReader
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import org.joda.time.DateTime
import javax.inject.Inject

internal class MoneyOperationsDataRepository @Inject constructor(
    private val moneyOperationsApi: MoneyOperationsApi,
    private val autopaymentsApi: AutopaymentsApi,
    private val invoicesApi: InvoicesApi,
    private val templatesStorage: TemplatesStorage,
    private val detailedOperationsStorage: DetailedMoneyOperationsStorage,
    private val invoicesStorage: InvoicesStorage,
    private val autopaymentsStorage: AutopaymentsStorage,
    private val userInfoRepository: UserInfoDataRepository,
    private val restrictionsRepository: RestrictionsRepository,
    private val operationsStorage: MoneyOperationsStorage,
    private val registeredStorage: RegisteredStorage,
    private val directionsStorage: InvestmentDirectionsStorage,
    private val schemeParamsStorage: PaymentSchemeParamsStorage,
    private val paymentStorage: PaymentStorage,
    private val documentsStorage: DocumentsStorage,
    private val selectedPointStorage: SelectedPointStorage,
    private val resourceReader: ResourceReader,
) : MoneyOperationsRepository {
    override fun searchProviders(
        query: String,
        categoryId: String?,
    ): Single<List<ServiceSearchResult>> {
        // Both sources run, and the zip emits once both succeed; an error in either the search or
        // the category load fails the whole search. Categories come from getPaymentCategories, so
        // they may be cached or freshly fetched.
        return Single.zip(
            searchPaymentsInRegion(query = query, categoryId = categoryId),
            getPaymentCategories()
        ) { searchResults, categories ->
            mergeCategoryIntoResults(searchResults, categories)
        }
    }

    override fun fetchTemplates(skipCache: Boolean): Completable {
        // Deferred so the skipCache and isEmpty check runs on subscription rather than when the
        // Completable is built; a kept Completable that is subscribed again re-checks the storage.
        return Completable.defer {
            refreshTemplatesSource(skipCache)
        }
    }

    override fun fetchAutopayments(skipCache: Boolean): Completable {
        // Both refreshes are built right here, so their isEmpty checks and any clearing happen
        // when this method is called, not on subscription. mergeArray subscribes both, completes
        // only after both finish, and fails if either fails.
        return Completable.mergeArray(
            refreshRegularAutopayments(skipCache),
            refreshDebtAutopayments(skipCache)
        )
    }

    override fun fetchInvoices(skipCache: Boolean): Completable {
        return Completable.defer {
            refreshInvoicesSource(skipCache)
        }
    }

    override fun getSelectedRegion(): Observable<Optional<Region>> {
        return selectedPointStorage.regionChanges()
    }

    override fun getUserInfo(): Single<LegacyUserInfo> {
        return userInfoRepository.getUserInfo()
    }

    override fun getRestrictions(clearCache: Boolean): Single<Restrictions> {
        return restrictionsRepository.getRestrictions(clearCache)
    }

    override fun setSchemeParams(params: SchemeParams?) {
        schemeParamsStorage.set(params)
    }

    override fun getCategoryProviders(categoryId: String): Single<List<ServiceProvider>> {
        // The region is read synchronously when this method is called; with no selected region the
        // request is sent with a null region code.
        val region = selectedPointStorage.getRegion().toNullable()
        return moneyOperationsApi.getPaymentProviders(
            serviceType = categoryId,
            regionCode = region?.id
        )
            .convert()
            .map(::toServiceProviders)
    }

    override fun getPaymentCategories(): Single<List<PaymentCategory>> {
        // The cache-or-network choice is made at call time from the stored timestamp; isRecent
        // applies the one-day window.
        return if (isRecent(paymentStorage.getPaymentCategoriesCacheTime())) {
            getCachedPaymentCategories()
        } else {
            fetchPaymentCategoriesFromNetwork()
        }
    }

    override fun isInvestmentRefillAvailable(): Single<Boolean> {
        return getInvestmentDirections()
            .map(::hasRefillAvailablePartner)
    }

    override fun isOtkritieDefaultBank(): Single<Boolean> {
        return moneyOperationsApi.isOtkritieDefaultBank()
            .convert()
    }

    override fun getAllDocuments(): Single<List<Document>> {
        // Documents come from the network only while the storage is empty, and the network result
        // is stored before it is emitted. Otherwise the first emission of the live stream is
        // returned, and firstOrError fails if that stream completes without emitting.
        return if (documentsStorage.isEmpty()) {
            moneyOperationsApi.getSubscriptions()
                .convert()
                .doOnSuccess(::storeDocuments)
        } else {
            documentsStorage.getAllLive().firstOrError()
        }
    }

    override fun getInvoicePaymentDetails(invoiceId: String): Single<InvoicePaymentDetails> {
        // Scheme params are stored as a side effect of a successful response, before the caller
        // receives the details.
        return invoicesApi.getInvoicePaymentDetails(invoiceId)
            .convert()
            .doOnSuccess { paymentDetails ->
                storeSchemeParams(invoiceId, paymentDetails)
            }
    }

    override fun getTemplateDetails(templateId: String): Single<DetailedTemplate> {
        // The template is taken from storage, not the network, so it must have been fetched
        // earlier; firstOrError fails if the live stream completes without emitting.
        return templatesStorage
            .getLive(templateId)
            .firstOrError()
            .flatMap(::loadTemplateDetailsSource)
    }

    override fun getInvoicesLive(): Observable<List<Invoice>> =
        invoicesStorage.getAllLive()

    override fun getTemplatesLive(): Observable<List<Template>> =
        templatesStorage.getAllLive()

    override fun getAutopaymentsLive(): Observable<List<Autopayment>> =
        autopaymentsStorage.getAllLive()

    override fun resetSelectedRegion(): Completable {
        // fromAction defers the reset until the Completable is subscribed.
        return Completable.fromAction { resetRegionAndCache() }
    }

    override fun getPortion(limit: Int, offset: Int): Single<MoneyOperationsDomainEntity> {
        // Integer division turns the offset into a zero-based page index. With limit 20, offset 40
        // gives page 2, and offset 45 also gives page 2, so offsets should be multiples of limit.
        // A limit of 0 throws ArithmeticException here, before any Single is returned. On success
        // the operations are cached before the caller sees the entity.
        val page = offset / limit
        return moneyOperationsApi.getOperationsPage(limit, page)
            .convert()
            .map(::toDomainEntity)
            .doOnSuccess(::cacheOperations)
    }

    private fun loadTemplateDetailsSource(template: Template): SingleSource<DetailedTemplate> {
        return loadTemplateDetails(template)
    }

    private fun searchPaymentsInRegion(
        query: String,
        categoryId: String?
    ): Single<List<ServiceSearchResult>> {
        // Uses the first emission of the region stream, so the search reflects the region selected
        // at subscription time.
        return selectedPointStorage.regionChanges()
            .firstOrError()
            .flatMap { region ->
                searchPaymentsRequest(query, categoryId, region)
            }
    }

    private fun searchPaymentsRequest(
        query: String,
        categoryId: String?,
        region: Optional<Region>
    ): SingleSource<List<ServiceSearchResult>> {
        // A missing region is sent as a null region id.
        return moneyOperationsApi.searchPayment(
            query,
            categoryId,
            region.toNullable()?.id,
            null
        ).convert()
    }

    private fun mergeCategoryIntoResults(
        searchResults: List<ServiceSearchResult>,
        categories: List<PaymentCategory>
    ): List<ServiceSearchResult> {
        // Each result takes the first category whose id equals its serviceTypeId. The result gets
        // that category's title, and every provider gets the category id and icon URL. For
        // example, a result with serviceTypeId "5" and categories "3" and "5" gets the title of
        // "5". Results with no matching category are returned unchanged.
        return searchResults.map { item ->
            val category = categories.firstOrNull { category ->
                category.id == item.serviceTypeId
            }
            if (category != null) {
                item.copy(
                    serviceTypeName = category.title,
                    providers = item.providers.map { provider ->
                        provider.copy(
                            categoryId = category.id,
                            categoryIconUrl = category.categoryIconUrl
                        )
                    }
                )
            } else {
                item
            }
        }
    }

    private fun refreshTemplatesSource(skipCache: Boolean): CompletableSource {
        // The network load happens when skipCache is set or nothing is stored yet; otherwise
        // stored templates stay as they are and the Completable completes at once. The feature
        // toggle only picks the endpoint, and both responses go through extractTemplates into
        // templatesStorage.set.
        return if (skipCache || templatesStorage.isEmpty()) {
            if (flipperPointIsEnabled(Features.originalTemplatesFeature)) {
                moneyOperationsApi.getAllTemplates()
            } else {
                moneyOperationsApi.getTemplates()
            }.convert()
                .map(::extractTemplates)
                .flatMapCompletableAction(templatesStorage::set)
        } else Completable.complete()
    }

    private fun extractTemplates(it: Templates) = it.templates

    private fun refreshInvoicesSource(skipCache: Boolean): CompletableSource {
        return if (skipCache || invoicesStorage.isEmpty()) {
            // With the toggle on, the response also carries a date, which is saved alongside the
            // invoices.
            if (flipperPointIsEnabled(Features.invoicesUpdateDate)) {
                invoicesApi.getInvoicesWithUpdateDate()
                    .convert()
                    .flatMapCompletableAction { response ->
                        invoicesStorage.setUpdateDate(response.responseDate)
                        // The update date is written before the invoice list.
                        invoicesStorage.set(response.invoices)
                    }
            } else {
                invoicesApi.getInvoices()
                    .convert()
                    .flatMapCompletableAction(invoicesStorage::set)
            }
        } else Completable.complete()
    }

    private fun refreshRegularAutopayments(skipCache: Boolean): Completable {
        // isEmpty covers the whole autopayments storage, which is shared with the debt refresh. So
        // when it holds any entries and skipCache is false, neither list is fetched again.
        return if (skipCache || autopaymentsStorage.isEmpty()) {
            if (skipCache) {
                // On a forced refresh this clear runs when the method is called, before
                // subscription and before the API call. insertOrReplace then writes the new list.
                autopaymentsStorage.clearRegular()
            }
            autopaymentsApi.getRegularList()
                .convert()
                .flatMapCompletableAction(autopaymentsStorage::insertOrReplace)
        } else Completable.complete()
    }

    private fun refreshDebtAutopayments(skipCache: Boolean): Completable {
        return if (skipCache || autopaymentsStorage.isEmpty()) {
            if (skipCache) {
                // Same timing as the regular refresh: the clear happens at call time, ahead of the
                // request.
                autopaymentsStorage.clearDebtThreshold()
            }
            autopaymentsApi.getDebtAndThresholdList()
                .convert()
                .flatMapCompletableAction(autopaymentsStorage::insertOrReplace)
        } else Completable.complete()
    }

    private fun getCachedPaymentCategories(): Single<List<PaymentCategory>> {
        // fromCallable reads the DAO on subscription, on whichever scheduler subscribes.
        return Single.fromCallable { readCachedCategories() }
            .map { legacyCategories ->
                legacyCategories.map(::fromLegacyPaymentCategoryDomainMapper)
            }
    }

    private fun readCachedCategories(): List<LegacyPaymentCategory> {
        return paymentStorage.getCategoryDao()
            .getAllPaymentCategories()
            .map(PaymentCategoryPersistent::convert)
    }

    private fun fetchPaymentCategoriesFromNetwork(): Single<List<PaymentCategory>> {
        // The legacy categories are cached before they are mapped, so the cached path later
        // converts the same data with the same mapper.
        return moneyOperationsApi.getPaymentCategories()
            .convert()
            .doOnSuccess(::cachePaymentCategories)
            .map { legacyCategories ->
                legacyCategories.map(::fromLegacyPaymentCategoryDomainMapper)
            }
    }

    private fun cachePaymentCategories(categories: List<LegacyPaymentCategory>) {
        val persistentCategories = categories.map { category -> PaymentCategoryPersistent(category) }
        // An empty response keeps the previous cache untouched
        if (persistentCategories.isNotEmpty()) {
            // The order is delete, then save, then timestamp. Because the timestamp is written
            // last, getPaymentCategories switches to the cache only after the new rows are saved.
            paymentStorage.getCategoryDao().deleteAllPaymentCategories()
            paymentStorage.getCategoryDao().savePaymentCategories(persistentCategories)
            paymentStorage.setPaymentCategoriesCacheTime(DateTime.now())
        }
    }

    private fun resetRegionAndCache() {
        selectedPointStorage.updateRegion(None)
        paymentStorage.clearPaymentProvidersCacheTime()
    }

    private fun isRecent(time: DateTime?): Boolean {
        // True only for a non-null time later than exactly one day before now. A cache saved 23
        // hours ago counts as recent, one saved 25 hours ago does not, and a missing timestamp
        // never does.
        return time?.isAfter(DateTime.now().minusDays(1)) == true
    }

    private fun loadTemplateDetails(template: Template): Single<DetailedTemplate> {
        // Common templates are looked up by the id of their related operation, and any other
        // template by its own id.
        val api = if (template is Template.Common) {
            moneyOperationsApi.getDetailedTemplate(
                idDigital = template.relatedOperation.id
            )
        } else {
            moneyOperationsApi.getDetailedTemplate(
                templateId = template.id
            )
        }
        // The API yields a function that builds the DetailedTemplate from the template passed in.
        // The result's related operation is then written to detailedOperationsStorage.
        return api.convert()
            .map { mapper -> mapper(template) }
            .doOnSuccess(::storeRelatedOperation)
    }

    private fun storeRelatedOperation(template: DetailedTemplate) {
        detailedOperationsStorage.set(template.relatedOperation)
    }

    private fun storeSchemeParams(invoiceId: String, details: InvoicePaymentDetails) {
        // If the invoice is not in storage, for example before fetchInvoices has loaded it, no
        // scheme params are stored; the payment details still reach the caller.
        val invoice = invoicesStorage.getById(invoiceId)
        if (invoice != null) {
            val schemeParams = mapInvoicePaymentDetailsToSchemeParams(invoice, details, resourceReader)
            schemeParamsStorage.set(schemeParams.toStorageEntity())
        }
    }

    private fun storeDocuments(subscriptions: List<Document>) {
        documentsStorage.set(subscriptions)
    }

    private fun cacheOperations(entity: MoneyOperationsDomainEntity) {
        // Only the inner operation of each item is passed to add.
        operationsStorage.add(entity.operations.map { it.operation })
    }

    private fun toDomainEntity(page: MoneyOperationsPage): MoneyOperationsDomainEntity {
        // The conversion depends on the showCents setting, read each time a page is mapped.
        return mapOperationsPage(page, registeredStorage.showCents)
    }

    private fun getInvestmentDirections(): Single<List<Direction>> {
        // Stored directions are used whenever any exist. Only an empty storage triggers the
        // network call, and its result is stored on success.
        return if (directionsStorage.all.isNotEmpty()) {
            Single.just(directionsStorage.all)
        } else {
            moneyOperationsApi.getInvestmentDirections()
                .convert()
                .doOnSuccess(directionsStorage::setAll)
        }
    }

    private fun toServiceProviders(list: List<PaymentProvider>): List<ServiceProvider> {
        return list.map(::fromLegacyServiceProviderDomainMapper)
    }

    private fun hasRefillAvailablePartner(directions: List<Direction>): Boolean {
        // True when any partner across all directions has refill available; directions without
        // partners, or no directions at all, give false.
        return directions
            .flatMap(Direction::partners)
            .takeIf(List<LegacyInvestmentPartner>::isNotEmpty)
            ?.any(LegacyInvestmentPartner::isRefillAvailable)
            ?: false
    }
}
