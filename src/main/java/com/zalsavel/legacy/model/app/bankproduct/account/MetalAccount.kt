/*
 * Models a metal account as a data class built on BaseAccount. Shared fields go to the base
 * constructor, while the product type, a null contract id and unavailable closing are fixed there.
 * It adds weight formatting and a copy-based privacy update.
 */
package com.zalsavel.legacy.model.app.bankproduct.account

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import org.joda.time.DateTime

/**
 * The account parameter defaults to METALACCOUNT and becomes the base productType, so callers
 * normally leave it out.
 */
data class MetalAccount(
    override val bankProductId: String,
    val money: Money,
    override var title: String,
    val priceInRubles: Money?,
    val precision: Int,
    override val openDate: DateTime,
    val refillAvailable: Boolean,
    val partialWithdrawAvailable: Boolean,
    override val status: BankProductStatus,
    override val infoAboutProduct: List<BankProductInfoItem>,
    override val actionRestrictions: List<BankProductActions>,
    override val accountNumber: String,
    override val bsc: String,
    override val isEskrou: Boolean,
    val minPayment: Double,
    override val isHidden: Boolean,
    override val isAmountVisible: Boolean,
    val account: ProductType = ProductType.METALACCOUNT
) : BaseAccount(bankProductId, title, money = money, productType = account, openDate = openDate, status = status, infoAboutProduct = infoAboutProduct, actionRestrictions = actionRestrictions, accountNumber = accountNumber, bsc = bsc, isEskrou = isEskrou, contractId = null, isClosingAvailable = false, isHidden = isHidden) {
    /**
     * Recomputed on every read from the inherited balance and currency rather than from money,
     * then formatted with formatWithNotZeroCents.
     */
    val formattedWeight: String
        get() = Money(balance, currency).formatWithNotZeroCents()

    override fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): BaseAccount {
        // copy keeps every other constructor value, so the result is a new MetalAccount with only
        // the two flags replaced.
        return copy(isHidden = isHidden, isAmountVisible = isAmountVisible)
    }
}
