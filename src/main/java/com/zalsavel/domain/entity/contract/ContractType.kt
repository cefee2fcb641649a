/*
 * Closed set of contract kinds: the singleton DepositAgreement or a Common carrying a name.
 */
package com.zalsavel.domain.entity.contract

sealed class ContractType {
    object DepositAgreement : ContractType()
    data class Common(val name: String) : ContractType()
}
