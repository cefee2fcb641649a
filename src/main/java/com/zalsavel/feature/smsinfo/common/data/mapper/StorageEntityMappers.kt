/*
 * Maps field by field in both directions between the stored SMS-info record and the domain SmsInfo
 * model.
 */
package com.zalsavel.feature.smsinfo.common.data.mapper

import com.zalsavel.domain.entity.notifications.SmsInfo
import com.zalsavel.feature.smsinfo.common.data.entity.SmsInfoStorageEntity

/**
 * The storage field feeInfo becomes the domain field infoFee, and all other fields are copied
 * under the same name.
 */
fun SmsInfoStorageEntity.toDomainEntity(): SmsInfo {
    return SmsInfo(
        phone = phone,
        status = status,
        fee = fee,
        cardId = cardId,
        infoFee = feeInfo
    )
}

fun SmsInfo.toStorageEntity(): SmsInfoStorageEntity {
    return SmsInfoStorageEntity(
        phone = phone,
        status = status,
        fee = fee,
        cardId = cardId,
        feeInfo = infoFee
    )
}
