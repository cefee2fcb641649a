package com.zalsavel.legacy.domain.exception

/**
 * Ошибка, которая характеризует, что комиссия изменилась.
 */
class SbpCommissionChangedException(
    code: String,
    message: String?,
    errors: List<ServerException.Error> = emptyList()
) : ServerException(code, message, errors)
