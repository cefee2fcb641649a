/*
 * Plain mapping functions that copy fields from legacy registration success models into this
 * feature's domain models; the converters apply them after the entity's convert() on the success
 * path.
 */
package com.zalsavel.feature.registration.validateotp.data

import com.zalsavel.feature.registration.validateotp.domain.model.OtpResend
import com.zalsavel.feature.registration.validateotp.domain.model.OtpValidate
import com.zalsavel.legacy.domain.model.registration.OtpResendSuccess
import com.zalsavel.legacy.domain.model.registration.OtpValidateSuccess

fun otpResendDomainMapper(otpResend: OtpResendSuccess): OtpResend = OtpResend(otpResend.otpNumber)


fun otpValidateDomainMapper(otpValidate: OtpValidateSuccess): OtpValidate = OtpValidate(otpValidate.availableAttempts, otpValidate.imprint)
