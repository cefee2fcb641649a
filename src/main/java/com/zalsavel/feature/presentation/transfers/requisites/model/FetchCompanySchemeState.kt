/*
 * Bundles an account number and a kbk, each with its own correctness flag, plus a recipient type.
 * The kbk and its flag may both be null.
 */
package com.zalsavel.feature.presentation.transfers.requisites.model

import com.zalsavel.domain.entity.transfers.requisites.RecipientType

data class FetchCompanySchemeState(
    val accountNumber: String,
    val isAccountNumberCorrect: Boolean,
    val kbk: String?,
    val isKbkCorrect: Boolean?,
    val recipientType: RecipientType
)
