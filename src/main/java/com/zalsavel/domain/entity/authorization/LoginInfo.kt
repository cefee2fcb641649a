/*
 * Carries login results; every field is nullable and defaults to null, so callers may fill any
 * subset.
 */
package com.zalsavel.domain.entity.authorization

import com.zalsavel.domain.entity.UserInfo

data class LoginInfo(
    val oldToken: String? = null,
    val refreshToken: String? = null,
    val accessToken: String? = null,
    val userInfo: UserInfo? = null,
    val strings: Map<String, String>? = null,
    val cdiId: String? = null
)
