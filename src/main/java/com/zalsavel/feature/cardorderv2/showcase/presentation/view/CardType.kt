package com.zalsavel.feature.cardorderv2.showcase.presentation.view

/**
 * Represents an available card type, for example, debit or credit
 */
enum class CardType {
    /**
     * The debit and credit buttons of CardTypeSwitcherView select these values.
     */
    DEBIT,
    CREDIT
}
