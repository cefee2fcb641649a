/*
 * Deposit models a bank deposit as a data class whose shared fields are passed up to BaseDeposit,
 * while refill and withdrawal limits, a conditions URL, capitalization data and the product name
 * stay only here. The two eligibility checks read those limits together with the availability
 * flags and dates, and withPrivacy uses the data-class copy to change just the visibility flags.
 */
package com.zalsavel.legacy.model.app.bankproduct.deposit

import com.zalsavel.legacy.data.entity.network.bankproduct.restriction.BankProductActions
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.app.bankproduct.BankProductInfoItem
import com.zalsavel.legacy.model.app.bankproduct.BankProductStatus
import com.zalsavel.legacy.model.other.CompoundType
import com.zalsavel.legacy.model.other.Currency
import org.joda.time.DateTime

/**
 * title, balance and hasOffer are var and can change after construction; preferentialRate defaults
 * to false when it is not given.
 */
data class Deposit(
        override val bankProductId: String,
        override var title: String,
        override var balance: Long,
        override val currency: Currency,
        override val nextIncome: Long?,
        override val isAmountVisible: Boolean,
        override val isHidden: Boolean,
        override val nextIncomeDate: DateTime?,
        override val annualInterest: Double?,
        override val contractNum: String,
        override val refillAvailable: Boolean,
        override val lastRefillDate: DateTime?,
        val maxRefillMoney: Money?,
        override val partialWithdrawAvailable: Boolean,
        val maxWithdrawMoney: Money?,
        override val isClosingAvailable: Boolean,
        override val closingDate: DateTime?,
        override val openDate: DateTime,
        override val status: BankProductStatus,
        override val compoundType: CompoundType,
        override val preferentialRate: Boolean = false,
        override val infoAboutProduct: List<BankProductInfoItem>,
        override val actionRestrictions: List<BankProductActions>,
        val conditionDepositUrl: String?,
        val capitalizationSign: Boolean,
        val interestRateWithCapitalization: Double?,
        override var hasOffer: Boolean,
        val productName: String,
        override val basePercentAmount: Long?,
        override val lowPercent: Double?,
        override val lowPercentAmount: Long?,
        override val lowPercentDescription: String?,
        override val isMultiDeposit: Boolean
) : BaseDeposit(
        bankProductId,
        title,
        balance,
        currency,
        nextIncome = nextIncome,
        nextIncomeDate = nextIncomeDate,
        annualInterest = annualInterest,
        contractNum = contractNum,
        refillAvailable = refillAvailable,
        lastRefillDate = lastRefillDate,
        partialWithdrawAvailable = partialWithdrawAvailable,
        isClosingAvailable = isClosingAvailable,
        closingDate = closingDate,
        openDate = openDate,
        status = status,
        compoundType = compoundType,
        isAmountVisible = isAmountVisible,
        isHidden = isHidden,
        preferentialRate = preferentialRate,
        infoAboutProduct = infoAboutProduct,
        actionRestrictions = actionRestrictions,
        hasOffer = hasOffer,
        basePercentAmount = basePercentAmount,
        lowPercent = lowPercent,
        lowPercentAmount = lowPercentAmount,
        lowPercentDescription = lowPercentDescription,
        isMultiDeposit = isMultiDeposit
) {
    // A refill is allowed only when all three tests pass: refillAvailable is set, lastRefillDate
    // is null or still in the future, and maxRefillMoney is null or positive. A null limit falls
    // back to 1, so it counts as no limit. For example, a limit amount of 0 or a lastRefillDate of
    // yesterday gives false.
    override fun isRefillConditionSatisfied(): Boolean {
        return refillAvailable &&
               (lastRefillDate?.isAfterNow ?: true) &&
               (maxRefillMoney?.amount ?: 1L) > 0L
    }

    // Unlike refill, withdrawal has no date check: it needs partialWithdrawAvailable and a
    // maxWithdrawMoney that is null (treated as 1) or positive.
    override fun isWithdrawConditionSatisfied(): Boolean {
        return partialWithdrawAvailable &&
               (maxWithdrawMoney?.amount ?: 1L) > 0L
    }

    // copy builds a new Deposit with only the two flags replaced and leaves this instance
    // unchanged.
    override fun withPrivacy(isHidden: Boolean, isAmountVisible: Boolean): BaseDeposit =
        copy(isHidden = isHidden, isAmountVisible = isAmountVisible)
}
