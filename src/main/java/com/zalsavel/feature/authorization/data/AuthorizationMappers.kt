package com.zalsavel.feature.authorization.data

import com.zalsavel.domain.entity.UserInfo
import com.zalsavel.legacy.model.app.LegacyUserInfo

/**
 * Copies the fields one-to-one; p2pTransferURL is stored as transferPersonalLink.
 */
fun mapToLegacyUserInfo(userInfo: UserInfo) = LegacyUserInfo(
    clientId = userInfo.clientId,
    hashedClientId = userInfo.hashedClientId,
    fullName = userInfo.fullName,
    pseudonym = userInfo.pseudonym,
    phone = userInfo.phone,
    p2pTransferURL = userInfo.p2pTransferURL,
)
