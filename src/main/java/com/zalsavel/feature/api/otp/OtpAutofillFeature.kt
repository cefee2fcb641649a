/*
 * Suspends while retrieving an SMS code of the given length; the result may be null.
 */
package com.zalsavel.feature.api.otp

interface OtpAutofillFeature {

    suspend fun retrieveSms(length: Int): OtpResult?
}
