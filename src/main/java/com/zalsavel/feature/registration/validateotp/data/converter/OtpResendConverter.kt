/*
 * Turns a Retrofit Result for an OTP resend into an Rx Single. A successful body is unwrapped,
 * converted and mapped to OtpResend. A failed one is classified by the body's error code into
 * typed send-limit or rate-exceeded exceptions that carry any block duration. Both paths report
 * failure as a Single rather than by throwing.
 */
package com.zalsavel.feature.registration.validateotp.data.converter

import com.zalsavel.feature.registration.validateotp.data.otpResendDomainMapper
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpSendLimitException
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpSendRateExceedException
import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.entity.network.registration.OtpResendEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.utils.ResponseConverter
import com.zalsavel.legacy.domain.model.registration.LegacyOtpResend
import com.zalsavel.legacy.model.converter.getOrDie
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result

class OtpResendConverter(
    result: Result<Wrapper<OtpResendEntity, LegacyOtpResend>>
) : ResponseConverter<Wrapper<OtpResendEntity, LegacyOtpResend>, Single<OtpResend>>(result) {

    override fun convertSuccessfulResponse(result: Result<Wrapper<OtpResendEntity, LegacyOtpResend>>): Single<OtpResend> {
        return try {
            // The body data is unwrapped by getOrDie, and the entity's convert() result is then
            // passed to otpResendDomainMapper to build the domain model.
            Single.just(otpResendDomainMapper(getOrDie(result.response()?.body()?.data, "Wrapper data").convert()))
        } catch (e: Exception) {
            // Any Exception from unwrapping, converting or mapping is routed to responseWithError
            // instead of escaping the call.
            responseWithError(e)
        }
    }

    override fun convertException(
        result: Result<Wrapper<OtpResendEntity, LegacyOtpResend>>,
        exception: Throwable
    ): Single<OtpResend> {
        val wrapperData = result.response()?.body()?.data
        val errorCode = result.response()?.body()?.code
        // The server's body message is preferred, then the exception's own message, then an empty
        // string; e.g. a null body with an exception message "timeout" yields "timeout".
        val message = result.response()?.body()?.message ?: exception.message ?: ""

        // Only the two known codes get typed exceptions; a null or unknown code yields a plain
        // Throwable with the message.
        val throwable = when (errorCode) {
            "BUSINESS_AUTH_OTP_SEND_LIMIT_REACHED" -> toSendLimitException(wrapperData, message)
            "BUSINESS_AUTH_OTP_SEND_RATE_EXCEEDED" -> if (flipperPointIsEnabled(Features.remoteRegistrationErrors)) {
                // Rate-exceeded is typed only while the remoteRegistrationErrors flag is enabled;
                // with it off, the same response falls to a plain Throwable.
                toSendRateExceedException(wrapperData, message)
            } else {
                Throwable(message)
            }
            else -> Throwable(message)
        }
        return Single.error(throwable)
    }

    /**
     * Both blockedFor and timeUnit must be present to carry a duration; if either is null, or the
     * body had no data, only the message is kept. E.g. blockedFor 30 with a time unit gives
     * OtpSendLimitException(30L, unit, message).
     */
    private fun toSendLimitException(
        entity: OtpResendEntity?,
        message: String
    ): OtpSendLimitException =
        if (entity?.blockedFor != null && entity.timeUnit != null) {
            OtpSendLimitException(entity.blockedFor!!.toLong(), entity.timeUnit!!, message)
        } else {
            OtpSendLimitException(message = message)
        }

    /**
     * Applies the same presence rule as toSendLimitException but produces the rate-exceeded type,
     * with blockedFor widened to Long.
     */
    private fun toSendRateExceedException(
        entity: OtpResendEntity?,
        message: String
    ): OtpSendRateExceedException =
        if (entity?.blockedFor != null && entity.timeUnit != null) {
            OtpSendRateExceedException(entity.blockedFor!!.toLong(), entity.timeUnit!!, message)
        } else {
            OtpSendRateExceedException(message = message)
        }
}
