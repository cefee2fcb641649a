/*
 * Declares where payment providers come from and how a phone number is looked up to a provider id,
 * both as RxJava Singles.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.legacy.domain.model.payments.PaymentProvider

import io.reactivex.Single

/**
 * The serviceType that getPaymentProviders uses when a caller leaves it out.
 */
const val MOBILE_PAYMENT_CATEGORY_ID = "10"

interface PaymentProviderRepository {

    fun getPaymentProviders(
        serviceType: String = MOBILE_PAYMENT_CATEGORY_ID,
        filterRegion: Boolean = true
    ): Single<List<PaymentProvider>>

    fun getProviderIdByPhone(phoneNumber: String): Single<String>

}
