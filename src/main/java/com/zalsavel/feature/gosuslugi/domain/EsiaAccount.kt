/*
 * Holds one person's account profile: names, birth details, identity document, phone and optional
 * addresses.
 */
package com.zalsavel.feature.gosuslugi.domain

import org.joda.time.DateTime

/**
 * middleName, birthPlace, citizenship, snils and addresses may be null, so callers must handle
 * their absence.
 */
data class EsiaAccount(
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val middleName: String?,
    val birthDate: DateTime,
    val birthPlace: String?,
    val citizenship: String?,
    val gender: String,
    val snils: String?,
    val phone: String,
    val document: Document,
    val addresses: List<Address>?
)
