/*
 * Three tab kinds for card actions, including an UNDEFINED fallback value.
 */
package com.zalsavel.feature.card.domain.entity

enum class CardActionTabType {
    INFO,
    SETTING,
    UNDEFINED
}
