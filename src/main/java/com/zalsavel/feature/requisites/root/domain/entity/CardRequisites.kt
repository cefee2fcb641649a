/*
 * Immutable bank requisites for a card, with domestic fields at top level and an optional
 * foreign-currency block that nests a bank and, optionally, its correspondent bank.
 */
package com.zalsavel.feature.requisites.root.domain.entity

import com.zalsavel.domain.entity.money.Money

data class CardRequisites(
    val bankName: String,
    val beneficiaryAccount: String,
    val beneficiaryName: String,
    val beneficiaryTransliteratedName: String,
    val bic: String?,
    val corrAccount: String?,
    val inn: String?,
    val kpp: String?,
    val foreignCurrency: ForeignCurrency?,
) {

    data class ForeignCurrency(
        val bankName: String,
        val swift: String?,
        val correspondentBank: CorrespondentBank?,
    )

    /**
     * Nested under ForeignCurrency; only bankName and account are required.
     */
    data class CorrespondentBank(
        val currency: Money.Currency?,
        val bankName: String,
        val swift: String?,
        val account: String,
        val bankCode: String?,
    )
}
