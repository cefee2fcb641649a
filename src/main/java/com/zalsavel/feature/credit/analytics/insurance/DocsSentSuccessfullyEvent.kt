/*
 * Amplitude event for a successful insurance document submission, with the same parameters as the
 * error event minus the error text.
 */
package com.zalsavel.feature.credit.analytics.insurance

import com.zalsavel.analytics.api.entity.AmplitudeEvent

class DocsSentSuccessfullyEvent(
    title: String,
    types: String,
    company: String,
) : AmplitudeEvent(
    name = "credit_mortgage_insurance_success", params = mapOf(
        "credit_mortgage_type" to title,
        "insurance_type" to types,
        "insurance_company" to company
    )
)
