package com.zalsavel.feature.registration.common.domain.storage

import com.zalsavel.base.data.storage.Clearable

/**
 * Holds the client's PIN salt. isPinSaltPresent reports whether pinSalt has been stored.
 */
interface PinSaltStorage : Clearable {
    /**
     * Показывает, содержит ли хранилище пин-соль
     */
    val isPinSaltPresent: Boolean

    /**
     * Пин-соль клиента
     */
    val pinSalt: ByteArray
}
