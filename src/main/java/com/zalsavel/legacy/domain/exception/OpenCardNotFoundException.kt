package com.zalsavel.legacy.domain.exception

/*
Не найдена карта для пополнения в типовом переводе P2P
*/
class OpenCardNotFoundException(
    code: String,
    message: String?,
    errors: List<ServerException.Error> = emptyList()
) : ServerException(code, message, errors)
