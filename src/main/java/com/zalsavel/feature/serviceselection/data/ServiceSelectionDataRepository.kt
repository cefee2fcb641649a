/*
 * Supplies the service-selection screen with provider lists and payment categories from Api, and
 * clears the autopayment preset through its storage. Categories use a one-day cache: the getter
 * checks the stored cache time, then either reads the DAO or fetches from the network. A non-empty
 * network result is saved with a new cache time before it is mapped to domain categories.
 */
package com.zalsavel.feature.serviceselection.data

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.feature.data.storage.autopayments.CreateAutopaymentPresetStorage
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyPaymentCategoryDomainMapper
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyServiceProviderDomainMapper
import com.zalsavel.feature.serviceselection.domain.ServiceSelectionRepository
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

internal class ServiceSelectionDataRepository @Inject constructor(
    private val api: Api,
    private val paymentStorage: PaymentStorage,
    private val autopaymentPresetStorage: CreateAutopaymentPresetStorage
) : ServiceSelectionRepository {

    /**
     * The flag only picks the endpoint; both responses go through the same convert and
     * ServiceProvider mapping.
     */
    override fun getCategoryProviders(isForAutopayment: Boolean, categoryId: String): Single<List<ServiceProvider>> {
        return if (isForAutopayment) {
            api.getAutopaymentProviders(categoryId, null).convert()
        } else {
            api.getPaymentProviders(categoryId, null).convert()
        }
            .map { it.mapToServiceProviders() }
    }

    /**
     * The freshness check runs when the property is read, not when the returned Single is
     * subscribed, so a Single held past the cutoff keeps the earlier choice.
     */
    override val paymentCategories: Single<List<PaymentCategory>> get() {
        val categoriesCacheTime = paymentStorage.getPaymentCategoriesCacheTime()

        // Fresh means saved within the last 24 hours: a time 10 hours old is after now minus one
        // day, so the DAO is used; a null time yields false and goes to the network.
        return if (categoriesCacheTime?.isAfter(DateTime.now().minusDays(1)) == true) {
            loadCachedCategories()
        } else {
            loadCategoriesFromNetwork()
        }
    }

    override fun resetSelection() {
        autopaymentPresetStorage.reset()
    }

    private fun loadCachedCategories(): Single<List<PaymentCategory>> {
        // fromCallable defers the DAO read until subscription.
        return Single.fromCallable {
            paymentStorage.getCategoryDao().getAllPaymentCategories().map { it.convert() }
        }.map { it.mapToPaymentCategories() }
    }

    private fun loadCategoriesFromNetwork(): Single<List<PaymentCategory>> {
        return api.getPaymentCategories()
            .convert()
            .doOnSuccess { saveCategories(it) }
            .map { it.mapToPaymentCategories() }
    }

    private fun saveCategories(categories: List<LegacyPaymentCategory>) {
        categories.map(::PaymentCategoryPersistent).let {
            // An empty result writes nothing, so the old rows and a stale cache time stay, and
            // later reads keep going to the network.
            if (it.isNotEmpty()) {
                // Deleting first keeps categories missing from the new response out of the table;
                // the cache time is stamped only after both writes.
                paymentStorage.getCategoryDao().deleteAllPaymentCategories()
                paymentStorage.getCategoryDao().savePaymentCategories(it)
                paymentStorage.setPaymentCategoriesCacheTime(DateTime.now())
            }
        }
    }

    private fun List<PaymentProvider>.mapToServiceProviders(): List<ServiceProvider> {
        return map(::fromLegacyServiceProviderDomainMapper)
    }

    private fun List<LegacyPaymentCategory>.mapToPaymentCategories(): List<PaymentCategory> {
        return map(::fromLegacyPaymentCategoryDomainMapper)
    }
}
