/*
 * Builds LegacyUserInfo from positional arguments, so their order must match the legacy
 * constructor's parameters.
 */
package com.zalsavel.feature.registration.common.domain.mapper

import com.zalsavel.domain.entity.UserInfo
import com.zalsavel.legacy.model.app.LegacyUserInfo

fun UserInfo.mapToLegacyUserInfo(): LegacyUserInfo =
        LegacyUserInfo(
                this.clientId,
                this.hashedClientId,
                this.fullName,
                this.pseudonym,
                this.phone,
                this.p2pTransferURL
        )
