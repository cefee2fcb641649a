/*
 * Copies the six identity and contact fields of a UserInfo one to one into a LegacyUserInfo, with
 * no conversion or defaults.
 */
package com.zalsavel.feature.authorization.data

import com.zalsavel.domain.entity.UserInfo
import com.zalsavel.legacy.model.app.LegacyUserInfo

fun UserInfo.mapToLegacyUserInfo() = LegacyUserInfo(
    clientId = this.clientId,
    hashedClientId = this.hashedClientId,
    fullName = this.fullName,
    pseudonym = this.pseudonym,
    phone = this.phone,
    p2pTransferURL = this.p2pTransferURL,
)
