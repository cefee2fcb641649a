/*
 * Models a bank account as an immutable data class built on BaseAccount, adding repayment, BIC and
 * renewal fields. Its constructor forwards the shared fields up to BaseAccount. Changes to the
 * privacy flags go through withPrivacy, which returns a new instance rather than changing this
 * one.
 */
package com.zalsavel.legacy.model.app.bankproduct.account

import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import org.joda.time.DateTime

/**
 * The account parameter fills BaseAccount.productType and defaults to ProductType.ACCOUNT.
 * subtitle is not passed, so it falls back to bankProductId. isAmountVisible lives only here
 * because BaseAccount declares it abstract.
 */
data class Account(
    override val bankProductId: String,
    override var title: String,
    val money: Money,
    val account: ProductType = ProductType.ACCOUNT,
    override val openDate: DateTime,
    override val status: BankProductStatus,

    override val preferentialRate: Boolean = false,
    override val infoAboutProduct: List<BankProductInfoItem>,
    override val actionRestrictions: List<BankProductActions>,

    override val accountNumber: String,
    override val bsc: String,
    override val isEskrou: Boolean,
    override val contractId: String,
    override val isAmountVisible: Boolean,
    override val isHidden: Boolean,
    override val isClosingAvailable: Boolean,
    val repayment: Boolean,
    val bic: String,
    val renewalSign: Boolean?,
    val maxRenewalAmount: Double?
) : BaseAccount(
    bankProductId = bankProductId,
    title = title,
    money = money,
    productType = account,
    openDate = openDate,
    status = status,
    preferentialRate = preferentialRate,
    infoAboutProduct = infoAboutProduct,
    actionRestrictions = actionRestrictions,
    accountNumber = accountNumber,
    bsc = bsc,
    isEskrou = isEskrou,
    contractId = contractId,
    isClosingAvailable = isClosingAvailable,
    isHidden = isHidden
) {

    override fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): BaseAccount {
        // copy keeps every other constructor value, so an account titled "Main" that is passed
        // through withPrivacy(true, false) keeps its title and changes only the two flags.
        return this.copy(isHidden = isHidden, isAmountVisible = isAmountVisible)
    }
}
