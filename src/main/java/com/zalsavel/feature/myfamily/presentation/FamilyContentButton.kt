/*
 * Lists the fixed content buttons; some features have a separate disabled variant instead of a
 * flag.
 */
package com.zalsavel.feature.myfamily.presentation

enum class FamilyContentButton {
    BONUS_EXCHANGE,
    BONUS_EXCHANGE_DISABLED,
    ANALYTICS,
    ANALYTICS_DISABLED,
    NEW_FEATURES,
    HOW_IT_WORKS
}
