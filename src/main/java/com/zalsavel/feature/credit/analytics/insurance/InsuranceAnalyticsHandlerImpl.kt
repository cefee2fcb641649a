/*
 * Turns insurance actions into Amplitude events sent through the injected Analytics, one event per
 * call. Submission events pass the raw types string through getInsuranceType, while the click
 * events choose a button name by matching substrings of the raw string directly.
 */
package com.zalsavel.feature.credit.analytics.insurance

import com.zalsavel.analytics.api.Analytics
import com.zalsavel.legacy.domain.exception.ServerException
import javax.inject.Inject

class InsuranceAnalyticsHandlerImpl @Inject constructor(
    private val analytics: Analytics
) : InsuranceAnalyticsHandler {

    /**
     * Collects a short label for each of three fixed substrings found in types, always in
     * property, title, life order whatever the input order; e.g. "Страхование жизни, Страхование
     * титула" gives "Титул, Жизнь", and no match gives an empty string.
     */
    private fun getInsuranceType(types: String): String {
        val insuranceList = mutableListOf<String>()
        if (types.contains("Страхование имущества")) insuranceList.add("Имущество")
        if (types.contains("Страхование титула")) insuranceList.add("Титул")
        if (types.contains("Страхование жизни")) insuranceList.add("Жизнь")
        return insuranceList.joinToString(", ")
    }

    override fun onDocsSentError(
        error: Throwable, title: String, types: String, company: String
    ) {
        // Only a ServerException is reported; any other Throwable sends nothing. A null message
        // becomes the text "null" through toString.
        if (error is ServerException) {
            analytics.sendEvent(
                DocsSentErrorEvent(
                    title = title,
                    types = getInsuranceType(types),
                    company = company,
                    errorText = error.message.toString()
                )
            )
        }
    }

    override fun onDocsSentSuccessfully(
        title: String, types: String, company: String
    ) {
        analytics.sendEvent(
            DocsSentSuccessfullyEvent(
                title = title,
                types = getInsuranceType(types),
                company = company
            )
        )
    }

    override fun onProlongationButtonClick(types: String) {
        analytics.sendEvent(
            ButtonClickEvent(
                screenName = "credit_mortgage_insurance",
                buttonName = when {
                    // A comma is taken as several types, so it is checked before the single-type
                    // checks; life is tested before title, and anything else, empty input
                    // included, falls to property.
                    types.contains(",") -> "prolongation_all"
                    types.contains("Страхование жизни") -> "prolongation_life"
                    types.contains("Страхование титула") -> "prolongation_title"
                    else -> "prolongation_property"
                }
            )
        )
    }

    override fun onSendDocsButtonClick(types: String, withChange: Boolean) {
        analytics.sendEvent(
            ButtonClickEvent(
                buttonName = when {
                    types.contains(",") -> "send_doc_all"
                    types.contains("Страхование жизни") -> "send_doc_life"
                    types.contains("Страхование титула") -> "send_doc_title"
                    else -> "send_doc_property"
                }, screenName = when {
                    // Unlike the prolongation click, which always reports one fixed screen, the
                    // screen name here depends on withChange.
                    withChange -> "credit_mortgage_insurance_change"
                    else -> "credit_mortgage_insurance_prolongation"
                }
            )
        )
    }
}
