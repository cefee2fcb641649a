package com.zalsavel.feature.transfers.requisitestransfer.presentation.common

/**
 * Номер счета и БИК получателя вместе с признаками корректности их ввода
 */
internal data class FetchShortSchemeState(
    val accountNumber: String,
    val isAccountNumberCorrect: Boolean,
    val bic: String,
    val isBicCorrect: Boolean
)
