/*
 * Searches payment or autopayment services by title and fills each result with its category's name
 * and icon. Categories come from the local database while the stored cache timestamp is under one
 * day old; otherwise they are fetched from the network and rewritten to the cache. The search is
 * scoped to the first region emitted by the selected-point storage. Both sources are zipped, so a
 * result list is emitted only after the search and the category load have both finished.
 */
package com.zalsavel.feature.servicesearch.data

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyPaymentCategoryDomainMapper
import com.zalsavel.feature.domain.transfers.service.converter.toLegacyPaymentCategoryDomainMapper
import com.zalsavel.feature.servicesearch.domain.ServiceSearchRepository
import com.zalsavel.feature.servicesearch.presentation.entity.ServiceSearchResult
import com.zalsavel.feature.servicesearch.presentation.mapper.searchResultFromLegacyDomainMapper
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.joda.time.DateTime
import javax.inject.Inject

class ServiceSearchDataRepository @Inject constructor(
    private val api: Api,
    private val paymentStorage: PaymentStorage,
    private val selectedPointStorage: SelectedPointStorage,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage
) : ServiceSearchRepository {

    private fun getCachedPaymentCategories(): Single<List<PaymentCategory>> {
        // fromCallable defers the database read until subscription, so the DAO is only queried
        // when the Single actually runs.
        return Single.fromCallable {
            paymentStorage.getCategoryDao().getAllPaymentCategories().map {
                fromLegacyPaymentCategoryDomainMapper(it.convert())
            }
        }
    }

    private fun getPaymentCategories(): Single<List<PaymentCategory>> {
        // The timestamp is read when this method is called, not at subscription, so the
        // cache-or-network choice is fixed at that moment.
        val cacheTime = paymentStorage.getPaymentCategoriesCacheTime()
        return if (cacheTime.isCacheFresh()) {
            getCachedPaymentCategories()
        } else {
            api.getPaymentCategories()
                .convert()
                .map { it.map { category -> fromLegacyPaymentCategoryDomainMapper(category) } }
                .doOnSuccess { saveCategoriesToCache(it) }
        }
    }

    private fun getSearchSource(
        isAutopaymentSearch: Boolean,
        query: String,
        categoryId: String?
    ): Single<List<ServiceSearchResult>> {
        // firstOrError takes only the current region; if the region stream completes without
        // emitting, the whole search fails. An empty region yields a null id, which is passed on
        // to the search call.
        return selectedPointStorage.regionChanges().firstOrError()
            .flatMap {
                if (isAutopaymentSearch) {
                    api.searchAutopaymentProviders(query, categoryId, it.toNullable()?.id, null)
                } else {
                    api.searchPayment(query, categoryId, it.toNullable()?.id, null)
                }
            }
            .convert()
            .map { it.map { res -> searchResultFromLegacyDomainMapper(res) } }
    }

    private fun DateTime?.isCacheFresh(): Boolean {
        // A null timestamp is never fresh; with a one-day window, categories cached 23 hours ago
        // are reused while ones cached 25 hours ago trigger a network fetch.
        return this != null && this.isAfter(DateTime.now().minusDays(1))
    }

    private fun saveCategoriesToCache(list: List<PaymentCategory>) {
        val persistentCategories =
            list.map { PaymentCategoryPersistent(toLegacyPaymentCategoryDomainMapper(it)) }
        // An empty response neither clears the stored categories nor refreshes the timestamp, so
        // the next search will try the network again.
        if (persistentCategories.isNotEmpty()) {
            paymentStorage.getCategoryDao().deleteAllPaymentCategories()
            paymentStorage.getCategoryDao().savePaymentCategories(persistentCategories)
            paymentStorage.setPaymentCategoriesCacheTime(DateTime.now())
        }
    }

    private fun attachCategoriesToResults(
        searchResults: List<ServiceSearchResult>,
        categories: List<PaymentCategory>
    ): List<ServiceSearchResult> {
        return searchResults.map { result ->
            val category = categories.firstOrNull { it.id == result.serviceTypeId }
            category?.let {
                result.copy(
                    serviceTypeName = it.title,
                    providers = result.providers.map { provider ->
                        provider.copy(
                            categoryId = it.id,
                            categoryIconUrl = it.categoryIconUrl
                        )
                    }
                )
            } ?: result
        }
    }

    override fun searchByTitle(
        isAutopaymentSearch: Boolean,
        query: String,
        categoryId: String?
    ): Single<List<ServiceSearchResult>> {
        // If either source errors, the zipped Single errors and no partial results are emitted.
        return Single.zip(
            getSearchSource(isAutopaymentSearch, query, categoryId),
            getPaymentCategories(),
            BiFunction(::attachCategoriesToResults)
        )
    }

    override fun setPaymentSchemeParams(params: SchemeParams?) {
        // A null value is passed straight through to the storage.
        paymentSchemeParamsStorage.set(params)
    }
}
