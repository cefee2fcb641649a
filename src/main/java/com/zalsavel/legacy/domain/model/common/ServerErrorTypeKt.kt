package com.zalsavel.legacy.domain.model.common

/**
 * Коды ошибок, которые относятся к ошибкам валидации
 */
internal val validationErrorCodes = listOf(
    "EXCEPTION_validationError"
)
