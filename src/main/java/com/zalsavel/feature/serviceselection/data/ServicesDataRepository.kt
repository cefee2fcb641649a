/*
 * Backs the services screens with operation data from ServicesApi, stores the last fetched
 * detailed operation and the payment scheme params, and keeps the same one-day payment-category
 * cache as ServiceSelectionDataRepository, using the same PaymentStorage calls. The operations
 * list drops unsuccessful entries. Categories come from the DAO while the stored cache time is
 * under a day old, otherwise from the network, and non-empty network results are saved back.
 */
package com.zalsavel.feature.serviceselection.data

import com.zalsavel.domain.entity.PaymentCategory
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyPaymentCategoryDomainMapper
import com.zalsavel.feature.services.data.network.ServicesApi
import com.zalsavel.feature.serviceselection.domain.ServicesRepository
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentCategoryPersistent
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.payments.LegacyPaymentCategory
import io.reactivex.Single
import javax.inject.Inject
import org.joda.time.DateTime

internal class ServicesDataRepository @Inject constructor(
    private val servicesApi: ServicesApi,
    private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage,
    private val paymentStorage: PaymentStorage
) : ServicesRepository {

    /**
     * Storing happens in doOnSuccess, so a failed request leaves the stored operation untouched
     * and the caller receives the value that was stored.
     */
    override fun getDetailedOperation(operationId: String): Single<DetailedMoneyOperation> {
        return servicesApi.getDetailedOperation(operationId)
            .convert()
            .doOnSuccess(::storeDetailedOperation)
    }

    /**
     * Each read of this property builds a new request; only the page's operations are returned,
     * filtered.
     */
    override val operations: Single<List<MoneyOperation>> get() {
        return servicesApi.getOperationsPage()
            .convert()
            .map(::excludeUnsuccessfulOperations)
    }

    override val paymentCategories: Single<List<PaymentCategory>> get() {
        val categoriesCacheTime = paymentStorage.getPaymentCategoriesCacheTime()

        // A null cache time, or one older than a day (for example 30 hours ago, which fails
        // isAfter), sends the request to the network.
        return if (categoriesCacheTime?.isAfter(DateTime.now().minusDays(1)) == true) {
            loadCachedCategories()
        } else {
            loadCategoriesFromNetwork()
        }
    }

    /**
     * A null value is passed straight to storage, not ignored.
     */
    override fun setPaymentSchemeParams(params: SchemeParams?) {
        paymentSchemeParamsStorage.set(params)
    }

    private fun storeDetailedOperation(operation: DetailedMoneyOperation) {
        detailedMoneyOperationsStorage.set(operation)
    }

    private fun excludeUnsuccessfulOperations(data: MoneyOperationsPage): List<MoneyOperation> {
        return data.operations.filter {
            // The !is check removes every subclass of Unsuccessful as well and keeps any other
            // status.
            it.status !is MoneyOperation.Status.Unsuccessful
        }
    }

    private fun loadCachedCategories(): Single<List<PaymentCategory>> {
        return Single.fromCallable {
            // The DAO read is deferred until subscription.
            paymentStorage.getCategoryDao().getAllPaymentCategories().map { it.convert() }
        }.map { it.mapToPaymentCategories() }
    }

    private fun loadCategoriesFromNetwork(): Single<List<PaymentCategory>> {
        return servicesApi.getPaymentCategories()
            .convert()
            .doOnSuccess { saveCategories(it) }
            .map { it.mapToPaymentCategories() }
    }

    private fun saveCategories(categories: List<LegacyPaymentCategory>) {
        categories.map(::PaymentCategoryPersistent).let {
            // An empty network result skips every write, leaving the old rows and cache time as
            // they were.
            if (it.isNotEmpty()) {
                // Delete before save so categories absent from the new response do not linger; the
                // cache time is set only after both writes.
                paymentStorage.getCategoryDao().deleteAllPaymentCategories()
                paymentStorage.getCategoryDao().savePaymentCategories(it)
                paymentStorage.setPaymentCategoriesCacheTime(DateTime.now())
            }
        }
    }

    private fun List<LegacyPaymentCategory>.mapToPaymentCategories(): List<PaymentCategory> {
        return map(::fromLegacyPaymentCategoryDomainMapper)
    }
}
