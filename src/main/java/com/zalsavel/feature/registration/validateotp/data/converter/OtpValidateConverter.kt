/*
 * Turns a Retrofit Result for an OTP validation into an Rx Single. A successful body is converted
 * and mapped to OtpValidate. A failed one is classified by error code into wrong-code,
 * attempt-limit or expired-code exceptions. Unlike the resend converter, no feature flag gates any
 * branch.
 */
package com.zalsavel.feature.registration.validateotp.data.converter

import com.zalsavel.feature.registration.validateotp.data.otpValidateDomainMapper
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpLifeTimeExceedException
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpValidationFailedException
import com.zalsavel.feature.registration.validateotp.data.exceptions.OtpValidationLimitException
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.data.entity.network.registration.OtpValidateEntity
import com.zalsavel.legacy.data.network.api.response.base.Wrapper
import com.zalsavel.legacy.data.utils.ResponseConverter
import com.zalsavel.legacy.domain.model.registration.LegacyOtpValidate
import com.zalsavel.legacy.model.converter.getOrDie
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result

class OtpValidateConverter(
    result: Result<Wrapper<OtpValidateEntity, LegacyOtpValidate>>
) : ResponseConverter<Wrapper<OtpValidateEntity, LegacyOtpValidate>, Single<OtpValidate>>(result) {

    override fun convertSuccessfulResponse(result: Result<Wrapper<OtpValidateEntity, LegacyOtpValidate>>): Single<OtpValidate> {
        return try {
            // The data is unwrapped, converted by the entity, then copied into OtpValidate with
            // its availableAttempts and imprint.
            Single.just(otpValidateDomainMapper(getOrDie(result.response()?.body()?.data, "Wrapper data").convert()))
        } catch (e: Exception) {
            // Exceptions thrown anywhere in that chain become responseWithError(e), keeping
            // failures inside the returned Single.
            responseWithError(e)
        }
    }

    override fun convertException(
        result: Result<Wrapper<OtpValidateEntity, LegacyOtpValidate>>,
        exception: Throwable
    ): Single<OtpValidate> {
        val wrapperData = result.response()?.body()?.data
        val errorCode = result.response()?.body()?.code
        // The body message wins over the exception message, with an empty string as the last
        // fallback.
        val message = result.response()?.body()?.message ?: exception.message ?: ""

        // Each known code maps to its own type; anything else, including a missing body, becomes a
        // plain Throwable. Expired codes carry only the message, since no entity fields are read
        // for them.
        val throwable = when (errorCode) {
            "BUSINESS_AUTH_OTP_VALIDATION_FAILED" -> toValidationFailedException(wrapperData, message)
            "BUSINESS_AUTH_OTP_VALIDATION_LIMIT_REACHED" -> toValidationLimitException(wrapperData, message)
            "BUSINESS_AUTH_OTP_LIFE_TIME_EXCEEDED" -> OtpLifeTimeExceedException(message)
            else -> Throwable(message)
        }

        return Single.error(throwable)
    }

    /**
     * Attaches the remaining attempts when the entity reports them, e.g. availableAttempts 2 gives
     * OtpValidationFailedException(2, message); otherwise only the message is set.
     */
    private fun toValidationFailedException(
        entity: OtpValidateEntity?,
        message: String
    ): OtpValidationFailedException =
        if (entity?.availableAttempts != null) {
            OtpValidationFailedException(entity.availableAttempts!!, message)
        } else {
            OtpValidationFailedException(message = message)
        }

    /**
     * Needs both blockedFor and timeUnit to include a block duration, widening blockedFor to Long;
     * a null in either, or no entity, leaves just the message.
     */
    private fun toValidationLimitException(
        entity: OtpValidateEntity?,
        message: String
    ): OtpValidationLimitException =
        if (entity?.blockedFor != null && entity.timeUnit != null) {
            OtpValidationLimitException(entity.blockedFor!!.toLong(), entity.timeUnit!!, message)
        } else {
            OtpValidationLimitException(message = message)
        }
}
