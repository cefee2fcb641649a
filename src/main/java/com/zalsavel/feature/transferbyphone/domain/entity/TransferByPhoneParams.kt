/*
 * Models the inputs of a transfer by phone number as a closed set of four variants. All variants
 * share the source product, phone, amount, optional comment, commission and template id, and some
 * add their own recipient data. Because the class is sealed, a `when` over it can cover every
 * variant without an else branch.
 */
package com.zalsavel.feature.transferbyphone.domain.entity

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

sealed class TransferByPhoneParams {

    abstract val operationName: String
    abstract val source: BankProduct
    abstract val phone: String
    abstract val amount: Money
    /**
     * Comment, commission and template id are nullable in every variant, so consumers must handle
     * their absence.
     */
    abstract val comment: String?
    abstract val commission: Money?
    abstract val templateId: String?

    data class ClassicTransferParams(
        override val operationName: String,
        override val source: BankProduct,
        override val phone: String,
        override val amount: Money,
        override val comment: String?,
        override val commission: Money?,
        override val templateId: String?,
        val clientName: String?,
    ) : TransferByPhoneParams()

    /**
     * Unlike the classic variant, its client name is non-null, and it also requires the
     * beneficiary bank.
     */
    data class SbpTransferParams(
        override val operationName: String,
        override val source: BankProduct,
        override val phone: String,
        override val amount: Money,
        override val comment: String?,
        override val commission: Money?,
        override val templateId: String?,
        val bank: BeneficiaryBank,
        val clientName: String,
    ) : TransferByPhoneParams()

    /**
     * Adds no fields beyond the shared ones, so instances with equal shared values compare equal.
     */
    data class SendToFriendTransferParams(
        override val operationName: String,
        override val source: BankProduct,
        override val phone: String,
        override val amount: Money,
        override val comment: String?,
        override val commission: Money?,
        override val templateId: String?,
    ) : TransferByPhoneParams()

    /**
     * Carries a non-null idDigital alongside the shared values.
     */
    data class RepeatTransferParams(
        override val operationName: String,
        override val source: BankProduct,
        override val phone: String,
        override val amount: Money,
        override val comment: String?,
        override val commission: Money?,
        override val templateId: String?,
        val idDigital: String,
    ): TransferByPhoneParams()
}
