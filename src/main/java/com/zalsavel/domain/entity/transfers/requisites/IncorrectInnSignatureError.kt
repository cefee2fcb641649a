package com.zalsavel.domain.entity.transfers.requisites

/**
 * Ошибка невалидной подписи ИНН
 */
object IncorrectInnSignatureError : Error()
