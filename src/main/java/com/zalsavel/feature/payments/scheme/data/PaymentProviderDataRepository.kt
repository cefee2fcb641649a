/*
 * Supplies payment provider lists per service type, either from a local copy or from the network,
 * and looks up a provider id by phone number. getPaymentProviders defers the choice until
 * subscription, so the cache age is read on each subscription and not when the Single is built.
 * Unfiltered requests use the database while its stored time is under a day old. Otherwise the API
 * is queried, and successful unfiltered results replace the stored rows for that service type and
 * restamp the time. Region-filtered requests always hit the network and never read or write the
 * stored copy.
 */
package com.zalsavel.feature.payments.scheme.data

import com.zalsavel.feature.payments.scheme.domain.PaymentProviderRepository
import com.zalsavel.legacy.data.entity.persistent.payments.PaymentProviderPersistent
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.storage.PaymentStorage
import com.zalsavel.legacy.data.storage.RegisteredStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import org.joda.time.DateTime

class PaymentProviderDataRepository @Inject constructor(
    private val paymentStorage: PaymentStorage,
    private val registeredStorage: RegisteredStorage,
    private val api: Api
) : PaymentProviderRepository {

    override fun getPaymentProviders(serviceType: String, filterRegion: Boolean): Single<List<PaymentProvider>> {
        return Single
            .defer { selectProviderSource(serviceType, filterRegion) }
    }

    /**
     * No cache is involved here; each subscription makes a fresh request, passed through the
     * shared convert extension.
     */
    override fun getProviderIdByPhone(phoneNumber: String): Single<String> {
        return api
            .getPaymentProviderIdByPhone(phoneNumber)
            .convert()
    }

    private fun selectProviderSource(serviceType: String, filterRegion: Boolean): SingleSource<List<PaymentProvider>> {
        // The cache is keyed by service type only, so it holds and serves only unfiltered lists.
        return if (!filterRegion && isCacheValid(paymentStorage.getPaymentProvidersCacheTime(serviceType))) {
            loadProvidersFromDatabase(serviceType)
        } else {
            fetchProvidersFromApi(serviceType, filterRegion)
        }
    }

    // The cache is valid for one day
    private fun isCacheValid(time: DateTime?): Boolean {
        // A null time means nothing was ever stored, so it counts as stale. Example: a time saved
        // 23 hours ago is after now minus one day and is valid, while one saved 25 hours ago is
        // not.
        return time?.isAfter(DateTime.now().minusDays(1)) ?: false
    }

    private fun loadProvidersFromDatabase(serviceType: String): Single<List<PaymentProvider>> {
        // The DAO query runs only when subscribed, on the subscribing thread unless a scheduler is
        // applied.
        return Single.fromCallable { queryProviders(serviceType) }
    }

    private fun queryProviders(serviceType: String): List<PaymentProvider> {
        return paymentStorage.providerDao.getPaymentProviders(serviceType).map { it.convert() }
    }

    private fun fetchProvidersFromApi(serviceType: String, filterRegion: Boolean): Single<List<PaymentProvider>> {
        val regionId = if (filterRegion) {
            // With no selected region, regionId stays null and the request goes out without a
            // region, yet the result is still not cached because filterRegion is true.
            registeredStorage.userSelectedRegion?.id
        } else {
            null
        }
        return api
            .getPaymentProviders(serviceType, regionId)
            .convert()
            .doOnSuccess { if (!filterRegion) storeFetchedProviders(serviceType, it) }
    }

    private fun storeFetchedProviders(serviceType: String, providers: List<PaymentProvider>) {
        saveProvidersToDatabase(providers, serviceType)
    }

    private fun saveProvidersToDatabase(providers: List<PaymentProvider>, serviceType: String) {
        val dbEntities = providers.map { PaymentProviderPersistent(it, serviceType) }
        // An empty response leaves the old rows and time untouched, so an empty list is never
        // cached.
        if (dbEntities.isNotEmpty()) {
            // Deleting first makes the stored set match this response, dropping providers the
            // server no longer returns.
            paymentStorage.providerDao.deletePaymentProviders(serviceType)
            paymentStorage.providerDao.savePaymentProviders(dbEntities)

            // Stamped after the writes, so the one-day window counts from this save.
            paymentStorage.setPaymentProvidersCacheTime(serviceType, DateTime.now())
        }
    }
}
