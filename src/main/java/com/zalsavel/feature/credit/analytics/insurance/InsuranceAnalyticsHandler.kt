/*
 * Contract for reporting insurance analytics: submission outcomes and clicks on the prolongation
 * and send-documents buttons.
 */
package com.zalsavel.feature.credit.analytics.insurance

interface InsuranceAnalyticsHandler {
    fun onDocsSentError(error: Throwable, title: String, types: String, company: String)

    fun onDocsSentSuccessfully(title: String, types: String, company: String)

    fun onProlongationButtonClick(types: String)

    fun onSendDocsButtonClick(types: String, withChange: Boolean)
}
