package com.zalsavel.feature.registration.common.analytics.entity

import com.zalsavel.analytics.api.entity.AmplitudeIdentity
import com.zalsavel.analytics.api.entity.IdentityOperation

/**
 * Свойство Amplitude о пользователе.
 *
 * @property isRemote признак удалённой идентификации пользователя.
 */
data class UserRegisteredIdentity(
    val isRemote: Boolean
) : AmplitudeIdentity(
    params = mapOf(
        "user_remote_identification"
            to with(IdentityOperation) { isRemote.toSettingIdentityOperation() },
    )
)
