/*
 * Declares the analytics callbacks the document-check flow reports: a screen opening and a failed
 * verification.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.analytics

interface CheckDocumentsAnalyticsHandler {

    fun onOpenRemoteFormScreen()

    fun onDocumentsVerificationFailed(errorType: String, errorText: String)
}
