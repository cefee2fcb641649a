/*
 * Forwards the given scheme parameters, including null, straight to ServiceProvidersRepository,
 * synchronously on the caller's thread with no scheduling.
 */
package com.zalsavel.feature.serviceproviders.domain

import com.zalsavel.domain.entity.payments.SchemeParams

import javax.inject.Inject

class SetPaymentSchemeParamsInteractor @Inject constructor(
    private val paymentSchemeRepository: ServiceProvidersRepository
) {
    operator fun invoke(params: SchemeParams?) {
        paymentSchemeRepository.setPaymentSchemeParams(params)
    }
}
