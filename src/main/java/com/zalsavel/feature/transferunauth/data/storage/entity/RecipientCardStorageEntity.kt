package com.zalsavel.feature.transferunauth.data.storage.entity

/**
 * Модель данных карты получателя для хранилища
 */
internal data class RecipientCardStorageEntity(
    val number: String
)
