package com.zalsavel.feature.registration.remote.form.analytics

/**
 * Reports the analytics event raised when the successful document-check screen opens.
 */
internal interface RemoteRegistrationFormAnalyticsHandler {

    fun onOpenCheckDocumentsSuccessfulScreen()
}
