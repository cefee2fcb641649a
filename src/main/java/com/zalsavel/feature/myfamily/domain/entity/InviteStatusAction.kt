package com.zalsavel.feature.myfamily.domain.entity

/**
 * An action offered on an invite: a code plus display text.
 */
data class InviteStatusAction(
    val code: String,
    val text: String
)
