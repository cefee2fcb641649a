/*
 * Carries one phone-number transfer's inputs as a Serializable value, and derives the payment
 * route from the chosen bank.
 */
package com.zalsavel.legacy.domain.model.transfers.by_phone

import com.zalsavel.legacy.domain.model.bank_selection.BeneficiaryBank
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct

import java.io.Serializable

data class TransferByPhoneData(
    val source: BankProduct,
    val phone: String,
    val amount: Money,
    val comment: String?,
    val clientName: String,
    val bank: BeneficiaryBank
) : Serializable {
    /**
     * Recomputed on each read: true whenever the beneficiary bank is not flagged isOtkritie.
     */
    val isSbp: Boolean
        get() = !bank.isOtkritie
}
