/*
 * Turns a parsed login response into the domain LoginInfo, or throws when the response reports an
 * error.
 */
@file:JvmName("LoginInfoEntityKt")

package com.zalsavel.feature.authorization.data.entity

import com.zalsavel.domain.entity.authorization.LoginInfo

@Throws(Exception::class)
internal fun LoginInfoEntity.toLogin(): LoginInfo {
    // A null or empty error counts as success. Otherwise message, which may be null, becomes the
    // exception text.
    return if (error.isNullOrEmpty()) {
        LoginInfo(
            oldToken = oldToken,
            refreshToken = refreshToken,
            accessToken = accessToken,
            userInfo = userInfo?.toUserInfo(),
            strings = strings,
            cdiId = cdiId
        )
    } else {
        throw Exception(message)
    }
}
