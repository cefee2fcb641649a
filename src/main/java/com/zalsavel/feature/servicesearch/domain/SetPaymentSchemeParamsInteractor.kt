/*
 * Passes optional payment scheme params, null included, unchanged to the search repository.
 */
package com.zalsavel.feature.servicesearch.domain

import com.zalsavel.domain.entity.payments.SchemeParams
import javax.inject.Inject

class SetPaymentSchemeParamsInteractor @Inject constructor(
    private val paymentSchemeRepository: ServiceSearchRepository
) {

    operator fun invoke(params: SchemeParams?) {
        paymentSchemeRepository.setPaymentSchemeParams(params)
    }
}
