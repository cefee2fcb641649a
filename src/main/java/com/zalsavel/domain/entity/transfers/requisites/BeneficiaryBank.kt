/*
 * Holds a bank's name with an account that may be null.
 */
package com.zalsavel.domain.entity.transfers.requisites

data class BeneficiaryBank(
    val name: String,
    val account: String?
)
