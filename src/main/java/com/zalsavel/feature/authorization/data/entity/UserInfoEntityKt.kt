/*
 * Maps the parsed user info onto the domain UserInfo, copying the optional fields directly.
 */
@file:JvmName("UserInfoEntityKt")

package com.zalsavel.feature.authorization.data.entity

import com.zalsavel.domain.entity.UserInfo
import com.zalsavel.legacy.model.converter.getOrDie

internal fun UserInfoEntity.toUserInfo(): UserInfo {
    // Only clientId goes through getOrDie, labelled with its source for that call. The other
    // fields pass through unchanged, nulls included.
    return UserInfo(
        clientId = clientId.getOrDie("UserInfoEntity/clientId"),
        hashedClientId = hashedClientId,
        fullName = fullName,
        pseudonym = pseudonym,
        phone = phone,
        p2pTransferURL = p2pTransferURL,
        infoMessageTitle = infoMessageTitle,
        infoMessageDescription = infoMessageDescription
    )
}
