package com.zalsavel.legacy.domain.exception

/**
 * Ошибка, которая характеризует, что пользователь исчерпал попытки по номеру телефона за день.
 */
class SbpAttemptsExceededErrorException(
    code: String,
    message: String?,
    errors: List<ServerException.Error> = emptyList()
) : ServerException(code, message, errors)
