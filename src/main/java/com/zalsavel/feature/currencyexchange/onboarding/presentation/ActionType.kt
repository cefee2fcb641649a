package com.zalsavel.feature.currencyexchange.onboarding.presentation

/**
 * Defines the valid onboarding slide actions:
 *  - next
 *  - previous
 *  - initial
 */
enum class ActionType {
    NEXT,
    PREVIOUS,
    /**
     * Shown without the slide transition; only the starting state uses it.
     */
    INITIAL
}
