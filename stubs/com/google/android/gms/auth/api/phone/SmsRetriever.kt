// Stand-in for Google Play services' SMS Retriever (play-services-auth-api-phone needs
// play-services-base, which no registry serves). This host has no Play services and no SMS inbox:
// the user-consent request fails, so the OTP screens fall back to the code typed by the user.
package com.google.android.gms.auth.api.phone

import android.content.Context
import com.google.android.gms.tasks.Task

object SmsRetriever {
    const val SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
    const val SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND"
    const val EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS"
    const val EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE"
    const val EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT"

    fun getClient(context: Context): SmsRetrieverClient = SmsRetrieverClient()
}

class SmsRetrieverClient internal constructor() {
    /** Refused: there are no Play services to show the consent prompt. */
    fun startSmsUserConsent(senderPhoneNumber: String?): Task<Void> =
        Task.forException(IllegalStateException("Google Play services are not available"))
}
