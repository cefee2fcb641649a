/*
 * Successful OTP validation carrying a nullable imprint, while the attempt count goes to the
 * parent.
 */
package com.zalsavel.legacy.domain.model.registration

class OtpValidateSuccess(val imprint: String?, availableAttempts: Int?) :
    LegacyOtpValidate(availableAttempts)
