/*
 * Models one accumulation account as an immutable data class that forwards its shared fields to
 * BaseAccount and adds accumulation-specific rates, premium-percent display data and an optional
 * savings goal. Derived flags read the goal, balance and premium list on each access rather than
 * storing results, and a companion helper classifies product codes as accumulative tariffs without
 * needing an instance.
 */
package com.zalsavel.legacy.model.app.bankproduct.accumulation

import com.zalsavel.domain.entity.accumulation.AccumulationPercent
import com.zalsavel.domain.entity.accumulation.DisplayType
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.app.bankproduct.account.BaseAccount
import com.zalsavel.legacy.model.converter.longMoneyToDouble

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime

/**
 * The superclass always receives ProductType.ACCUMULATION and null accountNumber and bsc, so those
 * values cannot be set through this constructor.
 */
data class Accumulation(
    val isOnDemandAccumulation: Boolean,
    override val bankProductId: String,
    override var title: String,
    override val subtitle: String,
    val money: Money,
    val hasSmartCard: Boolean,
    val tariffInfoUrl: String?,
    val code: String,
    override val isAmountVisible: Boolean,
    override val isHidden: Boolean,
    override val openDate: DateTime,
    val depositAmount: Double?,
    val depositPayDate: DateTime?,
    override val status: BankProductStatus,
    override val preferentialRate: Boolean = false,
    override val infoAboutProduct: List<BankProductInfoItem>,
    override val actionRestrictions: List<BankProductActions>,
    val displayDescriptionType: DisplayType?,
    val premiumPercents: List<AccumulationPercent>,
    val premiumNextMonthHead: String?,
    val premiumNextMonthLink: String?,
    val premiumNextMonthDescription: String?,
    val isAccumulativePercents: Boolean,
    override val isEskrou: Boolean,
    override val contractId: String,
    override val isClosingAvailable: Boolean,
    val contractName: String,
    val goal: AccumulationGoal?,
    val buyLoyaltyPercent: Boolean = false,
    val loyaltyPercent: String? = null,
    val currentPercent: Double,
) : BaseAccount(
    bankProductId = bankProductId,
    title = title,
    subtitle = subtitle,
    money = money,
    productType = ProductType.ACCUMULATION,
    openDate = openDate,
    status = status,
    actionRestrictions = actionRestrictions,
    infoAboutProduct = infoAboutProduct,
    preferentialRate = preferentialRate,
    accountNumber = null,
    bsc = null,
    isEskrou = isEskrou,
    contractId = contractId,
    isClosingAvailable = isClosingAvailable,
    isHidden = isHidden,
) {

    // The balance must be strictly above the goal amount, so a balance equal to the goal gives
    // false; with no goal the result is false without reading the balance.
    val goalIsReached: Boolean get() = (goal != null) && longMoneyToDouble(balance) > goal.amount
    // Both conditions are needed: a display type with an empty list, or a list with no display
    // type, gives false.
    val isDisplayablePremiumPercents: Boolean get() = displayDescriptionType != null && premiumPercents.isNotEmpty()

    companion object {

        // A null code returns false, since the set holds only non-null strings; matching is exact
        // string equality, so "7053 " would not match.
        @JvmStatic
        fun isAccumulativeTariff(productCode: String?): Boolean =
            productCode in accumulativeTariffCodes

        private val accumulativeTariffCodes = setOf("7053", "7055")
    }

    // The data-class copy keeps every other field, including the var title's current value, and
    // only swaps the two privacy flags, returning a new instance typed as BaseAccount.
    override fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): BaseAccount =
        copy(
            isAmountVisible = isAmountVisible,
            isHidden = isHidden,
        )
}
