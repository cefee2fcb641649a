/*
 * Forms the shared base for deposit products. It adds deposit amounts, dates, rates, permissions,
 * offer and privacy flags on top of BankProduct, and it provides the open date that
 * OpenDateBankProduct requires. Only the id, title, balance, currency, preferential-rate flag,
 * info items and action restrictions go up to BankProduct. The deposit fields stay here as open
 * properties that subclasses may override. Subclasses also decide whether refill and withdrawal
 * conditions hold, and they produce a deposit carrying new privacy flags.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit

import android.content.Context
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.R
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.OpenDateBankProduct
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.legacy.model.other.Currency
import org.joda.time.DateTime
import java.text.DecimalFormat

abstract class BaseDeposit(

    bankProductId: String,
    title: String,
    balance: Long,
    currency: Currency,
    val productType: ProductType = ProductType.DEPOSIT,

    open val nextIncome: Long?,
    open val nextIncomeDate: DateTime?,
    open val annualInterest: Double?,
    open val contractNum: String,
    open val refillAvailable: Boolean,
    open val lastRefillDate: DateTime?,
    open val partialWithdrawAvailable: Boolean,
    open val isClosingAvailable: Boolean,
    open val closingDate: DateTime?,
    override val openDate: DateTime,
    open val status: BankProductStatus,

    open val compoundType: CompoundType,

    open val isAmountVisible: Boolean,
    open val isHidden: Boolean,

    preferentialRate: Boolean = false,
    infoAboutProduct: List<BankProductInfoItem>,

    actionRestrictions: List<BankProductActions>,

    open var hasOffer: Boolean,

    open val basePercentAmount: Long? = null,
    open val lowPercent: Double? = null,
    open val lowPercentAmount: Long? = null,
    open val lowPercentDescription: String? = null,

    open val isMultiDeposit: Boolean

) : BankProduct(

    bankProductId,
    title,
    balance,
    currency,
    preferentialRate,
    infoAboutProduct,
    actionRestrictions

), OpenDateBankProduct {

    /**
     * The pattern #.## keeps at most two decimals and drops trailing zeros, so 7.5 gives "7.5" and
     * 7.0 gives "7". The currency symbol and this text then fill the resource.
     */
    fun getFormattedInterestRate(context: Context): String {
        val formattedInterestRate = DecimalFormat("#.##").format(annualInterest)
        return context.getString(R.string.deposit_multi_annual_procent, currency.char, formattedInterestRate)
    }

    abstract fun isRefillConditionSatisfied(): Boolean
    abstract fun isWithdrawConditionSatisfied(): Boolean
    /**
     * When privacy is allowed and the feature is enabled, amountVisible reads the isAmountVisible
     * of the returned deposit.
     */
    abstract fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): BaseDeposit

}
