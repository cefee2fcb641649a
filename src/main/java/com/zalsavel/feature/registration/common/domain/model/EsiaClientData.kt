package com.zalsavel.feature.registration.common.domain.model

import org.joda.time.DateTime

/**
 * Данные клиента из ЕСИА.
 */
data class EsiaClientData(
    val remoteClientId: String,
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val birthDate: DateTime,
    val birthPlace: String,
    val gender: String,
    val citizenship: String,
    val snils: String?,
    val inn: String?,
    val addresses: List<Address>,
    val documents: List<Document>,
    val contacts: Contacts,
)
