/*
 * Stores the given scheme params in the payment-scheme params storage on the caller's thread, with
 * no scheduling and no result.
 */
package com.zalsavel.feature.templates.create.domain

import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import javax.inject.Inject

class SetPaymentSchemeParamsInteractor @Inject constructor(
    private val storage: PaymentSchemeParamsStorage
) {

    operator fun invoke(params: SchemeParams) {
        storage.set(params)
    }
}
