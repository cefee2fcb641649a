/*
 * Abstraction for reporting that the check-documents screen was opened.
 */
package com.zalsavel.feature.registration.remote.sumsub.analytics

interface SumsubAnalyticsHandler {

    fun onOpenCheckDocumentsScreen()
}
