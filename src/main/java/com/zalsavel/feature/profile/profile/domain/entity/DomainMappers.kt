/*
 * Builds profile client info from a legacy user: a null full name becomes empty, status is EMPTY
 * and options are null.
 */
package com.zalsavel.feature.profile.profile.domain.entity

import com.zalsavel.legacy.model.app.LegacyUserInfo

fun mapProfileClientInfo(userInfo: LegacyUserInfo) = ProfileClientInfo(
    fullName = userInfo.fullName.orEmpty(),
    phone = userInfo.phone,
    clientStatus = ClientStatus.EMPTY,
    options = null
)
