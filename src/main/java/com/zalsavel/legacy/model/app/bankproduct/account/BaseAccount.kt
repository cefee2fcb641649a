/*
 * Defines the shared base for account-like bank products. Its constructor splits Money into the
 * balance and currency that BankProduct takes. Subclasses supply amount visibility, which the
 * amountVisible extension reads, and a withPrivacy builder for changing the hidden and visibility
 * flags.
 */
package com.zalsavel.legacy.model.app.bankproduct.account

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.OpenDateBankProduct
import org.joda.time.DateTime

/**
 * When a subclass omits subtitle, it defaults to bankProductId. The balance and currency passed to
 * BankProduct come from money.amount and money.currency.
 */
abstract class BaseAccount(
    bankProductId: String,
    title: String,
    open val subtitle: String = bankProductId,
    money: Money,
    val productType: ProductType,
    override val openDate: DateTime,
    open val status: BankProductStatus,

    preferentialRate: Boolean = false,
    infoAboutProduct: List<BankProductInfoItem>,
    actionRestrictions: List<BankProductActions>,

    open val accountNumber: String?,
    open val bsc: String?,
    open val isEskrou: Boolean,
    open val contractId: String?,
    open val isClosingAvailable: Boolean,
    open val isHidden: Boolean
) : BankProduct(
    bankProductId = bankProductId,
    title = title,
    balance = money.amount,
    currency = money.currency,
    preferentialRate = preferentialRate,
    infoAboutProduct = infoAboutProduct,
    actionRestrictions = actionRestrictions
), OpenDateBankProduct {
    abstract val isAmountVisible: Boolean

    /**
     * Implementations return a new BaseAccount carrying the given flags rather than mutating this
     * one, as Account does with copy.
     */
    abstract fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): BaseAccount
}
