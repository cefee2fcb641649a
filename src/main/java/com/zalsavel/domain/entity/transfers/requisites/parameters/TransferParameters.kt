/*
 * Describes the input for a money transfer as a sealed hierarchy with two data-class variants, one
 * for individuals and one for legal entities. Both share the same base fields, while the legal
 * variant also requires a tax number and adds a registration code, optional housing or budget
 * requisites and a company recipient type.
 */
package com.zalsavel.domain.entity.transfers.requisites.parameters

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.transfers.requisites.BudgetRequisites
import com.zalsavel.domain.entity.transfers.requisites.JkuRequisites
import com.zalsavel.domain.entity.transfers.requisites.RecipientType

sealed class TransferParameters {
    abstract val sourceId: String
    abstract val beneficiary: String
    abstract val accountNumber: String
    abstract val bic: String
    /**
     * Nullable here so Individual may omit it; Legal overrides it with non-null String, which a
     * val override allows.
     */
    abstract val inn: String?
    abstract val amount: Money
    abstract val commission: Money?
    abstract val purpose: String
    
    abstract val templateId: String?

    data class Individual(
        override val sourceId: String,
        override val beneficiary: String,
        override val accountNumber: String,
        override val bic: String,
        override val inn: String?,
        override val amount: Money,
        override val commission: Money?,
        override val purpose: String,
        override val templateId: String?
    ) : TransferParameters()

    /**
     * As a data class, its equality and copy cover all thirteen constructor fields, including the
     * four Legal-only ones.
     */
    data class Legal(
        override val sourceId: String,
        override val beneficiary: String,
        override val accountNumber: String,
        override val bic: String,
        override val inn: String,
        override val amount: Money,
        override val commission: Money?,
        override val purpose: String,
        override val templateId: String?,

        val kpp: String,
        val jkuRequisites: JkuRequisites?,
        val budgetRequisites: BudgetRequisites?,
        val recipientType: RecipientType.Company
    ) : TransferParameters()
}
