/*
 * Projects the view state onto its showModalProgress flag and returns it unchanged.
 */
package com.zalsavel.feature.payments.scheme.presentation

import androidx.arch.core.util.Function

class ModalProgressMapper : Function<PaymentSchemeViewState, Boolean> {
    override fun apply(input: PaymentSchemeViewState): Boolean =
        input.showModalProgress
}
