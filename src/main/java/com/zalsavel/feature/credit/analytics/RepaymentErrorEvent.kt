/*
 * Builds the Amplitude event for a failed early repayment. The repayment type picks the event
 * name, and the program title, error text and error type go into the parameters.
 */
package com.zalsavel.feature.credit.analytics

import com.zalsavel.analytics.api.entity.AmplitudeEvent
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType

internal class RepaymentErrorEvent(
    creditRepaymentType: CreditRepaymentType,
    type: String,
    errorText: String,
    errorType: String
) : AmplitudeEvent(
    name = when (creditRepaymentType) {
        /**
         * The when has no else branch, so a new CreditRepaymentType value must be given an event
         * name here before the code compiles.
         */
        CreditRepaymentType.PDP -> "credit_mortgage_full_early_repayment_error"
        CreditRepaymentType.CDP -> "credit_mortgage_partial_early_repayment_error"
    },
    params = mapOf(
        "credit_mortgage_type" to type,
        "error_text" to errorText,
        "error_type" to errorType
    )
)
