package com.zalsavel.feature.moneyoperations.list.domain

import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.library.resources.ResourceReader
import io.reactivex.Single
import javax.inject.Inject

class FetchCategoryProvidersInteractor @Inject constructor(
    private val repository: MoneyOperationsRepository,
    private val scheduler: ThreadScheduler,
    private val resourceReader: ResourceReader
) {
    operator fun invoke(categoryId: String): Single<List<ServiceProvider>> {
        return repository.getCategoryProviders(categoryId)
            .map { addPhoneProviderIfApplicable(categoryId, it) }
            .scheduleIoToUi(scheduler)
    }

    // The payments category gets an extra "by phone" provider at the top of a non-empty list
    private fun addPhoneProviderIfApplicable(
        categoryId: String,
        providers: List<ServiceProvider>,
    ): List<ServiceProvider> {
        if (categoryId == PAYMENTS_CATEGORY_ID && providers.isNotEmpty()) {
            // Prepending keeps the phone entry first; an empty list is returned as is, so no lone
            // phone entry appears.
            return listOf(createPhoneProvider()) + providers
        }
        return providers
    }

    /**
     * Built locally on every call rather than fetched; it takes PHONE_PROVIDER_ID, no image
     * and a title from string resources.
     */
    private fun createPhoneProvider(): ServiceProvider {
        return ServiceProvider(
            id = PHONE_PROVIDER_ID,
            title = resourceReader.getString(R.string.money_operations_payment_provider_by_phone),
            imageUrl = null,
            categoryId = PAYMENTS_CATEGORY_ID,
            subscriptionAvailable = false
        )
    }
}

private const val PHONE_PROVIDER_ID = "-1"

/**
 * Compared as a string with the incoming categoryId and also used as the phone provider's
 * category.
 */
private const val PAYMENTS_CATEGORY_ID = "10"
