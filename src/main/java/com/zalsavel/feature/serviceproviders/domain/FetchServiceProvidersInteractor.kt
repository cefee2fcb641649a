/*
 * Builds the provider list for a payment category. It fetches legacy PaymentProvider records from
 * the repository and converts each one to a ServiceProvider. For category "10" it then prepends a
 * synthetic phone-number entry. The result is emitted as an LcenState stream on the injected
 * scheduler. The region flag sent to the repository is derived from the same category id.
 */
package com.zalsavel.feature.serviceproviders.domain

import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.domain.entity.ServiceProvider
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.domain.transfers.service.converter.fromLegacyServiceProviderDomainMapper
import com.zalsavel.feature.serviceproviders.R
import com.zalsavel.legacy.domain.execution.ThreadScheduler
import com.zalsavel.legacy.domain.execution.scheduleIoToUi
import com.zalsavel.legacy.domain.model.payments.PaymentProvider
import com.zalsavel.library.resources.ResourceReader

import io.reactivex.Observable

import javax.inject.Inject

class FetchServiceProvidersInteractor @Inject constructor(
    private val scheduler: ThreadScheduler,
    private val paymentProviderRepository: ServiceProvidersRepository,
    private val resourceReader: ResourceReader
) {
    operator fun invoke(categoryId: String): Observable<LcenState<List<ServiceProvider>>> {
        val remoteProviders = paymentProviderRepository.getPaymentProviders(
            categoryId, isRegionFilterNeeded(categoryId))
            .map { list: List<PaymentProvider> -> list.map { fromLegacyServiceProviderDomainMapper(it) } }
            .map { list -> list.withPhoneNumberProvider(categoryId) }

        return remoteProviders.toLcenEventObservable().scheduleIoToUi(scheduler)
    }

    private fun isRegionFilterNeeded(categoryId: String): Boolean {
        // Region filtering is requested for every category except "10": "10" gives false and "7"
        // gives true.
        return categoryId != "10"
    }

    // For category "10", a non-empty provider list is prefixed with a pay-by-phone-number entry
    private fun List<ServiceProvider>.withPhoneNumberProvider(categoryId: String): List<ServiceProvider> {
        val list = mutableListOf<ServiceProvider>()
        // The emptiness check keeps an empty result empty, so a lone phone-number entry is never
        // shown when the repository returns nothing.
        if (this.isNotEmpty() && categoryId == "10") {
            list.add(createPhoneNumberProvider(categoryId))
        }
        list.addAll(this)
        return list
    }

    private fun createPhoneNumberProvider(categoryId: String): ServiceProvider {
        // Built fresh on each emission, with the fixed id "-1", no image, subscriptions off, and
        // the title read through resourceReader.
        return ServiceProvider(id = "-1", title = resourceReader.getString(R.string.payments_provider_by_phone_number_title),
            imageUrl = null, categoryId = categoryId, subscriptionAvailable = false)
    }
}
