/*
 * Stored SMS info tied to a card; only status and cardId are non-null.
 */
package com.zalsavel.feature.notifications.common.data.entity

import com.zalsavel.domain.entity.notifications.SmsInfoStatus

data class SmsInfoStorageEntity(
    val phone: String?,
    val status: SmsInfoStatus,
    val fee: Long?,
    val cardId: String
)
