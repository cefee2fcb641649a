/*
 * Enumerates card statuses: normal, several blocked states, deleted, not activated and two
 * migrated states.
 */
package com.zalsavel.feature.card.presentation.entity

enum class CardStatusUiEntity {
    BLOCKED_AT_INTERNET_BANK,
    TRANSPORT_BLOCKED,
    DELETED,
    NORMAL,
    BLOCKED,
    NOT_ACTIVATED,
    TECHNICALLY_MIGRATED,
    BUSINESS_MIGRATED,
}
