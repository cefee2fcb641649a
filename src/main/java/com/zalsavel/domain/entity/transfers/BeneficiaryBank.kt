/*
 * Holds a beneficiary bank's id, name, optional logo URL and isOpenBank flag.
 */
package com.zalsavel.domain.entity.transfers

data class BeneficiaryBank(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val isOpenBank: Boolean,
)
