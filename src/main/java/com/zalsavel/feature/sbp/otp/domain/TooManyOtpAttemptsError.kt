package com.zalsavel.feature.sbp.otp.domain

import com.zalsavel.legacy.domain.exception.ServerException

/**
 * Ошибка превышения количества попыток ввода кода (BUSINESS_TooManyWrongCode).
 */
internal class TooManyOtpAttemptsError(
    code: String,
    message: String?
) : ServerException(code, message, emptyList())
