/*
 * Forwards scheme params, null included, straight to the repository setter, with no stream or
 * thread switching.
 */
package com.zalsavel.feature.payments.scheme.domain

import com.zalsavel.domain.entity.payments.SchemeParams

import javax.inject.Inject

class SetPaymentSchemeParamsInteractor @Inject constructor(
        private val paymentSchemeRepository: PaymentSchemeRepository
) {

    operator fun invoke(params: SchemeParams?) {
        paymentSchemeRepository.setPaymentSchemeParams(params)
    }

}
