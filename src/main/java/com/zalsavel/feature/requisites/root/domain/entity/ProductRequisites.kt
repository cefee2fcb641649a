/*
 * Immutable bank requisites of a product; bic, corrAccount, inn and kpp may be null.
 */
package com.zalsavel.feature.requisites.root.domain.entity

data class ProductRequisites(
    val bankName: String,
    val beneficiaryAccount: String,
    val beneficiaryName: String,
    val bic: String?,
    val corrAccount: String?,
    val inn: String?,
    val kpp: String?,
)
