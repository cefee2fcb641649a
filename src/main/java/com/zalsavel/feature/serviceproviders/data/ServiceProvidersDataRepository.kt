/*
 * Serves payment providers and payment-history data by combining ServiceProvidersApi calls with
 * local storages. getPaymentProviders chooses between a per-serviceType database cache and the
 * network. An unfiltered network fetch refills that cache and stamps its time, and later calls
 * check that time for freshness. Operation calls always go to the network, and a fetched detailed
 * operation is also written to DetailedMoneyOperationsStorage.
 */
package com.zalsavel.feature.serviceproviders.data

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.transfers.DetailedMoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperation
import com.zalsavel.domain.entity.transfers.MoneyOperationsPage
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.serviceproviders.data.network.ServiceProvidersApi
import com.zalsavel.feature.serviceproviders.domain.ServiceProvidersRepository
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentProviderPersistent
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.storage.RegisteredStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import io.reactivex.Single
import org.joda.time.DateTime
import javax.inject.Inject

internal class ServiceProvidersDataRepository @Inject constructor(
    private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage,
    private val serviceProvidersApi: ServiceProvidersApi,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage,
    private val paymentStorage: PaymentStorage,
    private val registeredStorage: RegisteredStorage
) : ServiceProvidersRepository {

    override fun getPaymentProviders(serviceType: String, filterRegion: Boolean): Single<List<PaymentProvider>> {
        // Deferring reads the cache time and picks the source on each subscription, not when the
        // method is called, so a resubscribed Single can switch to the cache once a fetch has
        // filled it.
        return Single.defer {
            val cacheTime = paymentStorage.getPaymentProvidersCacheTime(serviceType)
            // A region-filtered request goes to the network even when the cache is fresh, because
            // cached rows carry no region.
            if (!filterRegion && isCacheFresh(cacheTime)) {
                loadProvidersFromStorage(serviceType)
            } else {
                fetchProvidersFromApi(serviceType, filterRegion)
            }
        }
    }

    /**
     * The operation is written to storage only on success, so a failed call leaves the stored
     * operation unchanged.
     */
    override fun getDetailedOperation(operationId: String) =
        serviceProvidersApi.getDetailedOperation(operationId)
            .convert()
            .doOnSuccess { operation ->
                storeOperation(operation)
            }

    /**
     * Only the first page is requested, using the API defaults of five PAY operations at page 0;
     * the caller gets a plain list, not the page object.
     */
    override fun getOperations(categoryId: String) =
        serviceProvidersApi.getOperationsPage(
            serviceTypeId = categoryId
        ).convert()
            .map(this::filterSuccessfulOperations)

    override fun setPaymentSchemeParams(params: SchemeParams?) {
        paymentSchemeParamsStorage.set(params)
    }

    private fun saveProvidersToCache(providers: List<PaymentProvider>, serviceType: String) {
        val persistentProviders = providers.map { PaymentProviderPersistent(it, serviceType) }
        // An empty response keeps the old rows and the old cache time, so the next unfiltered call
        // fetches again instead of serving an empty list as fresh. Old rows are deleted before
        // saving so providers missing from the new list do not linger.
        if (persistentProviders.isNotEmpty()) {
            paymentStorage.providerDao.deletePaymentProviders(serviceType)
            paymentStorage.providerDao.savePaymentProviders(persistentProviders)
            paymentStorage.setPaymentProvidersCacheTime(serviceType, DateTime.now())
        }
    }

    private fun loadProvidersFromStorage(serviceType: String): Single<List<PaymentProvider>> =
        Single.fromCallable {
            paymentStorage.providerDao.getPaymentProviders(serviceType).map { it.convert() }
        }

    private fun fetchProvidersFromApi(
        serviceType: String,
        filterRegion: Boolean
    ): Single<List<PaymentProvider>> {
        // The region is sent only when filterRegion is set and a region is selected. The cache is
        // keyed by serviceType alone, so only fetches made without filterRegion are stored in it.
        return serviceProvidersApi.getPaymentProviders(serviceType, if (filterRegion) registeredStorage.userSelectedRegion?.id else null)
            .convert()
            .doOnSuccess { if (!filterRegion) saveProvidersToCache(it, serviceType) }
    }

    // The cached providers are considered valid for one day
    private fun isCacheFresh(cacheTime: DateTime?): Boolean {
        // A missing cache time counts as stale; rows saved 23 hours ago are still served, rows
        // saved 25 hours ago trigger a network fetch.
        return cacheTime?.isAfter(DateTime.now().minusDays(1)) ?: false
    }

    private fun storeOperation(operation: DetailedMoneyOperation) {
        detailedMoneyOperationsStorage.set(operation)
    }

    private fun filterSuccessfulOperations(data: MoneyOperationsPage) =
        data.operations.filter { operation -> operation.status !is MoneyOperation.Status.Unsuccessful }
}
