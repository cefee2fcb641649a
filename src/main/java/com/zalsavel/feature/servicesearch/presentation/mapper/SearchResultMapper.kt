/*
 * Turns loaded search groups and the user's query into one flat list of headers and values for
 * display, with any matching transfer categories placed first. mapResults takes content from the
 * LcenState, or an empty list when there is none. It then picks transfer categories by query and
 * appends each group's providers in order. searchResultFromLegacyDomainMapper converts a legacy
 * PaymentSearchResult into a ServiceSearchResult.
 */
package com.zalsavel.feature.servicesearch.presentation.mapper

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyServiceProviderDomainMapper
import com.zalsavel.feature.servicesearch.domain.SearchData
import com.zalsavel.feature.servicesearch.presentation.entity.ServiceSearchResult
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import com.zalsavel.legacy.domain.model.payments.PaymentSearchResult
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.serviceselection.entity.ServiceCategoryUiEntity

fun LcenState<List<ServiceSearchResult>>.mapResults(
    resourceReader: ResourceReader,
    query: String
): List<SearchData<Any>> {
    val searchResults: List<ServiceSearchResult> = asContentOrNull().orEmpty()
    // A query equal to the Russian word for transfers, or to that word without its last letter,
    // ignoring case, selects all five categories. Any other query keeps a category only if its
    // localized title contains the query, ignoring case.
    val transferResults: List<ServiceCategoryUiEntity.Transfer> =
        if (query.equals(other = "Переводы", ignoreCase = true) ||
            query.equals(other = "Переводы".dropLast(n = 1), ignoreCase = true)
        ) {
            transferCategories
        } else {
            transferCategories.filter { category: ServiceCategoryUiEntity.Transfer ->
                resourceReader.getString(category.titleRes).contains(other = query, ignoreCase = true)
            }
        }
    val resultWithTransfers: MutableList<SearchData<Any>> = mutableListOf()
    // An empty query is contained in every title, so all categories would match. The blank check
    // keeps the transfer section out until the user types something; the section header is a
    // literal string, not a resource.
    if (transferResults.isNotEmpty() && query.isNotBlank()) {
        resultWithTransfers.add(SearchData.Header<Any>("Переводы"))
        transferResults
            .map { category: ServiceCategoryUiEntity.Transfer -> SearchData.Value<Any>(category) }
            .also { resultWithTransfers.addAll(it) }
    }
    for (searchResult in searchResults) {
        // With a single group, its header is skipped and only its providers are listed. With
        // several groups, serviceTypeName must be non-null, or the !! below throws.
        if (searchResults.size > 1) {
            searchResult
                .serviceTypeName!!
                .let { serviceTypeName: String -> SearchData.Header<Any>(serviceTypeName) }
                .also { resultWithTransfers.add(it) }
        }
        searchResult
            .providers
            .map { provider: ServiceProvider -> SearchData.Value<Any>(provider) }
            .also { resultWithTransfers.addAll(it) }
    }
    return resultWithTransfers
}

/**
 * Categories appear in the results in this order.
 */
private val transferCategories: List<ServiceCategoryUiEntity.Transfer> =
    listOf(
        ServiceCategoryUiEntity.Transfer.BetweenAccounts,
        ServiceCategoryUiEntity.Transfer.TransferByPhone,
        ServiceCategoryUiEntity.Transfer.CardToCard,
        ServiceCategoryUiEntity.Transfer.ByRequisites,
        ServiceCategoryUiEntity.Transfer.Worldwide
    )

/**
 * Copies the id and name unchanged and maps each legacy provider one by one, keeping their order.
 */
fun searchResultFromLegacyDomainMapper(searchResult: PaymentSearchResult): ServiceSearchResult {
    val legacyProviders: List<PaymentProvider> = searchResult.providers
    val mappedProviders: List<ServiceProvider> = legacyProviders.map { provider: PaymentProvider ->
        fromLegacyServiceProviderDomainMapper(provider)
    }
    return ServiceSearchResult(
        serviceTypeId = searchResult.serviceTypeId,
        serviceTypeName = searchResult.serviceTypeName,
        providers = mappedProviders
    )
}
