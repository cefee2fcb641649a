/*
 * Identifies which screen or entry point opened the loyalty screen.
 */
package com.zalsavel.app.loyalty

enum class LoyaltyDepartureScreen {
    CARD_INFO,
    CARD_HEADER,
    BONUS_BALANCE,
    PROFILE,
    AIRBACK,
    DEEPLINK,
    OTHER,
}
