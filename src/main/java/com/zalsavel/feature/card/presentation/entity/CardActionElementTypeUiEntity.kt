/*
 * Lists two card action element kinds: converting to a salary card and inviting a friend.
 */
package com.zalsavel.feature.card.presentation.entity

enum class CardActionElementTypeUiEntity {
    CONVERT_TO_SALARY_CARD,
    FRIEND_INVITE,
}
