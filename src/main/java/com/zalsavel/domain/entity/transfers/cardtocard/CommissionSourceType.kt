/*
 * Marks each transfer side's commission source as CARD or EXTERNAL_CARD.
 */
package com.zalsavel.domain.entity.transfers.cardtocard

enum class CommissionSourceType {
    CARD, EXTERNAL_CARD
}
