/*
 * Immutable transfer details where every field is nullable, so any of them may be absent,
 * including amount, the nested jkuRequisites and budgetRequisites, and the NDS rate.
 */
package com.zalsavel.domain.entity.transfers.requisites

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.nds.NdsRate

data class SchemeRequisites(
    val sourceId: String?,
    val amount: Money?,
    val destination: String?,
    val beneficiaryName: String?,
    val bic: String?,
    val inn: String?,
    val kpp: String?,
    val purpose: String?,
    val jkuRequisites: JkuRequisites?,
    val budgetRequisites: BudgetRequisites?,
    val ndsRate: NdsRate?
)
