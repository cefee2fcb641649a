package com.zalsavel.legacy.domain.exception

/**
 * Thrown when the customer's family has no card to secure the current operation.
 */
class FamilyNoCardException(
    code: String,
    message: String?,
    errors: List<ServerException.Error> = emptyList()
): ServerException(code, message, errors)
