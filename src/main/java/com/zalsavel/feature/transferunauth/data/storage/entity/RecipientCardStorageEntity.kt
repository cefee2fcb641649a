package com.zalsavel.feature.transferunauth.data.storage.entity

/**
 * Модель данных карты получателя для хранилища
 */
data class RecipientCardStorageEntity(
    val number: String
)
