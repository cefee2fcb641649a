/*
 * Defines the serializable base for all bank products, with mutable title and balance. Derived
 * properties check the runtime subtype to pick an account number or source id, and wrap the
 * product in its restrictions.
 */
package com.zalsavel.legacy.model.app.bankproduct

import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.domain.restrictions.BankProductRestrictions
import com.zalsavel.legacy.model.app.bankproduct.account.Account
import com.zalsavel.legacy.model.app.bankproduct.accumulation.Accumulation
import com.zalsavel.legacy.model.app.bankproduct.card.Card
import com.zalsavel.legacy.model.app.bankproduct.deposit.Deposit
import com.zalsavel.legacy.model.app.bankproduct.deposit.MultiDeposit
import com.zalsavel.legacy.model.other.Currency
import java.io.Serializable

abstract class BankProduct(
    open val bankProductId: String,
    open var title: String,
    open var balance: Long,
    open val currency: Currency,
    open val preferentialRate: Boolean = false,
    open val infoAboutProduct: List<BankProductInfoItem> = listOf(),
    open val actionRestrictions: List<BankProductActions>
) : Serializable {

    /**
     * Cards and accounts give their account number, accumulations reuse bankProductId, and any
     * other subtype yields null.
     */
    val productAccountNumber: String?
        get() = when (this) {
            is Card -> accountNumber
            is Account -> accountNumber
            is Accumulation -> bankProductId
            else -> null
        }

    /**
     * Each read builds a new BankProductRestrictions around this product, so nothing is cached.
     */
    val restrictions: BankProductRestrictions
        get() = BankProductRestrictions(this)

    /**
     * Deposits and multi-deposits use their contract number, and every other product falls back to
     * bankProductId.
     */
    val sourceId: String
        get() = when (this) {
            is Deposit -> contractNum
            is MultiDeposit -> contractNum
            else -> bankProductId
        }

    companion object {

        const val MAX_AVAILABLE_TITLE_LENGTH = 70
    }
}
