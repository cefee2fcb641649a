package com.zalsavel.feature.card.friend.invite.data.request

import com.google.gson.annotations.SerializedName

/** Код программы, в рамках которой создается реферальная ссылка. */
private const val FRIEND_PROGRAM_CODE = "FRIEND"

/** Запрос на создание реферальной ссылки. */
data class FriendInviteRegistrationRequest(
    @SerializedName("code")
    val code: String = FRIEND_PROGRAM_CODE
)
