package com.zalsavel.feature.otp.autofill.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.zalsavel.extension.coroutines.DispatcherProvider
import com.zalsavel.extension.coroutines.broadcastFlow
import com.zalsavel.feature.api.activityResult.IntentLauncherFeature
import com.zalsavel.feature.api.otp.OtpResult
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Every step either returns Failure or moves on, and only a code of the requested length is
 * returned as Success.
 */
class OtpAutofillInteractorImpl(
    private val context: Context,
    private val intentLauncherFeature: IntentLauncherFeature,
    private val dispatcherProvider: DispatcherProvider,
) : OtpAutofillInteractor {

    /**
     * A missing status, or an extra of another type, counts as not successful.
     */
    private fun Intent.hasSuccessStatus(): Boolean {
        val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        return status != null && status.statusCode == CommonStatusCodes.SUCCESS
    }

    private suspend fun requestSmsConsent(context: Context): Boolean {
        return try {
            val task = SmsRetriever.getClient(context).startSmsUserConsent(null)
            task.await()
            true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.e(e, "an error occurred during task.await()")
            false
        }
    }

    @Suppress("LocalVariableName")
    override suspend operator fun invoke(length: Int): OtpResult = withContext(dispatcherProvider.main) {
        // Without an active consent request no retrieval broadcast is expected, so waiting below
        // would never finish.
        if (!requestSmsConsent(context)) {
            return@withContext OtpResult.Failure
        }

        // run broadcast receiver and wait firs extras
        val _intent = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION).broadcastFlow(
            context,
            SmsRetriever.SEND_PERMISSION
        )
            // ... wait incoming sms from broadcast receiver
            .first()

        // smth went wrong -> no status or no success status
        if (!_intent.hasSuccessStatus()) {
            return@withContext OtpResult.Failure
        }

        // sms received, now need to get intent for OTP
        val _smsIntent = _intent.getParcelableExtra<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
            ?: return@withContext OtpResult.Failure

        // start sms intent to extract OTP code
        val _smsIntentResult = intentLauncherFeature.startForResult(_smsIntent)

        // smth went wrong -> no result or no success result code
        if (_smsIntentResult == null || _smsIntentResult.first != Activity.RESULT_OK) {
            // A user who declines consent returns RESULT_CANCELED and lands here.
            return@withContext OtpResult.Failure
        }

        // sms received, now need to extract OTP
        val _specificSmsIntent = _smsIntentResult.second
            ?: return@withContext OtpResult.Failure

        // sms text with OTP
        val _specificSmsIntentResult = _specificSmsIntent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            ?: return@withContext OtpResult.Failure

        if (!codePattern.containsMatchIn(_specificSmsIntentResult.lowercase(Locale.getDefault()))) {
            return@withContext OtpResult.Failure
        }

        // Only the first match is used; later codes in the same message are ignored.
        val _codeMatch = codePattern.find(
            input = _specificSmsIntentResult.lowercase(Locale.getDefault())
        ) ?: return@withContext OtpResult.Failure

        // the match is "<word> <digits>", the code is the second part
        val _otpCode = _codeMatch.value
            .split(' ')[1]

        if (_otpCode.isNotBlank() && _otpCode.length == length) {
            OtpResult.Success(_otpCode)
        } else {
            OtpResult.Failure
        }
    }
}
