package com.zalsavel.legacy.domain.exception

/**
 * A VALIDATION error answer of the bank's API: its field errors name the fields that failed.
 */
class ValidationException(
    code: String,
    message: String?,
    errors: List<ServerException.Error>
) : ServerException(code, message, errors)
