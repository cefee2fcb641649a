package com.zalsavel.feature.history.list.presentation.list.model

/**
 * UI representation of hint messages that can be displayed in transaction history list.
 *
 * @property hintMessage General message to be displayed
 *
 */
sealed class TransactionsHistoryHintUiEntity {

    /**
     * Each hint subtype supplies its own message text. Being internal, the message can be read
     * only from inside this module.
     */
    internal abstract val hintMessage: String

    /**
     * Currency hint.
     *
     * @property hintMessage Message to be displayed
     *
     */
    data class CurrencyHintUiEntity(
        override val hintMessage: String
    ) : TransactionsHistoryHintUiEntity()

    /**
     * Archived hint.
     *
     * @property hintMessage Message to be displayed
     *
     */
    data class ArchivedHintUiEntity(
        override val hintMessage: String
    ) : TransactionsHistoryHintUiEntity()
}
