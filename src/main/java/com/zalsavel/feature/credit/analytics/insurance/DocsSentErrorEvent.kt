/*
 * Amplitude event for a failed insurance document submission, carrying the mortgage type,
 * insurance types, company and error text as parameters.
 */
package com.zalsavel.feature.credit.analytics.insurance

import com.zalsavel.analytics.api.entity.AmplitudeEvent

class DocsSentErrorEvent(
    title: String,
    types: String,
    company: String,
    errorText: String
) : AmplitudeEvent(
    name = "credit_mortgage_insurance_error", params = mapOf(
        "credit_mortgage_type" to title,
        "insurance_type" to types,
        "insurance_company" to company,
        "error_text" to errorText
    )
)
