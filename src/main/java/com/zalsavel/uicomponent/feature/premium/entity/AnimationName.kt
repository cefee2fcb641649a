/*
 * Lists the animations an advantage item can refer to, each with a lowercase string code.
 */
package com.zalsavel.uicomponent.feature.premium.entity

import java.util.Locale

enum class AnimationName {
    ACCUMULATION,
    BELL,
    CAR,
    CASHBACK,
    EXCHANGE,
    FREE_SERVICE,
    MONEY,
    PALMA,
    RENT,
    SENDS,
    SHIELD,
    SMS,
    SOFA,
    UMBRELLA,
    WITHDRAWAL,
    AIRBACK,
    DAYS_120,
    UNLIMITED_CASH;

    /**
     * Derived from the constant name, e.g. DAYS_120 gives "days_120"; Locale.ROOT keeps the result
     * the same under every device locale.
     */
    val code: String
        get() = name.lowercase(Locale.ROOT)
}
