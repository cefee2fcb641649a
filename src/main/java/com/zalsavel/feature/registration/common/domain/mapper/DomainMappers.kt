package com.zalsavel.feature.registration.common.domain.mapper

import com.zalsavel.domain.entity.UserInfo
import com.zalsavel.legacy.model.app.LegacyUserInfo

/**
 * Arguments are positional, so their order must match the LegacyUserInfo constructor parameters.
 */
fun mapToLegacyUserInfo(userInfo: UserInfo): LegacyUserInfo =
        LegacyUserInfo(
                userInfo.clientId,
                userInfo.hashedClientId,
                userInfo.fullName,
                userInfo.pseudonym,
                userInfo.phone,
                userInfo.p2pTransferURL
        )
