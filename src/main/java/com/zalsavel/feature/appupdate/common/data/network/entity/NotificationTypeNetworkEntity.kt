/*
 * Maps the server's notification-type string to the domain NotificationType. Each constant
 * converts to the domain constant of the same name.
 */
package com.zalsavel.feature.appupdate.common.data.network.entity

import com.zalsavel.domain.entity.appupdate.NotificationType
import com.zalsavel.legacy.data.network.api.response.base.Dto

enum class NotificationTypeNetworkEntity(private val code: String? = null) : Dto<NotificationType> {
    SOFT("SOFT"),
    HARD("HARD"),
    BLOCK("BLOCK"),
    NONE("NONE");

    override fun convert(): NotificationType = when (this) {
        SOFT -> NotificationType.SOFT
        HARD -> NotificationType.HARD
        BLOCK -> NotificationType.BLOCK
        NONE -> NotificationType.NONE
    }

    /**
     * from needs an exact, case-sensitive match on code. Every entry sets a code, so null, "soft"
     * or any unknown string matches no entry and yields NONE.
     */
    companion object {
        /*
        * Default = NONE
        * */
        fun from(code: String?): NotificationTypeNetworkEntity = values().firstOrNull { it.code == code } ?: NONE
    }
}
