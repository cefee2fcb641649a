/*
 * Models brand-specific card details as a closed set of Serializable variants, one per brand, with
 * OtherCard as the plain fallback. Every variant exposes the two nullable limits declared on the
 * base, so code can read them without knowing the brand. Bonus, cashback and income fields live
 * only on the variant that has them and are reached through an is check, as
 * Card.isOpenCardBonusAvailable does.
 */
package com.zalsavel.legacy.model.app.bankproduct.card

import java.io.Serializable

import org.joda.time.DateTime

sealed class BrandInfo : Serializable {
    /**
     * Both limits are abstract, so each variant must supply them through its constructor; null
     * means no such limit was given for the card.
     */
    abstract val freeP2PLimit: Limit?
    abstract val freeRequisitesMaxLimit: Limit?

    class AeroflotInfo(
        val nextIncome: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequisitesMaxLimit: Limit?,
        val nextIncomeDate: DateTime?
    ) : BrandInfo()

    class AirMilesInfo(
        val totalValue: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequisitesMaxLimit: Limit?
    ) : BrandInfo()

    class OpenCardInfo(
        val bonusAvailable: Long?,
        override val freeP2PLimit: Limit?,
        override val freeRequisitesMaxLimit: Limit?,
        val isCompensationAvailable: Boolean
    ) : BrandInfo()

    /**
     * Carries only the shared limits, so a card with no brand-specific data still has a BrandInfo.
     */
    class OtherCard(
        override val freeP2PLimit: Limit?,
        override val freeRequisitesMaxLimit: Limit?
    ) : BrandInfo()

    class RzdInfo(
        val rzdBonusAvailable: Long,
        val rzdBonusLastIncome: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequisitesMaxLimit: Limit?,
        val nextIncomeDate: DateTime?
    ) : BrandInfo()

    /**
     * Cashback details: below- and above-limit rates and cash-withdrawal values, separate
     * cash-withdrawal and refill limits, and nullable promo category texts for this month and the
     * next.
     */
    class SmartCardInfo(
        val currentCashback: Long,
        val nextCashbackIncome: DateTime?,
        val nextPromoCashbackIncome: DateTime?,
        val belowLimitCashbackPercent: Double,
        val aboveLimitCashbackPercent: Double,
        val belowLimitCashWithdrawal: Long,
        val aboveLimitCashWithdrawal: Long,
        val currentPosTransactionSum: Long,
        val cashWithdrawalLimit: Limit?,
        val refillLimit: Limit?,
        override val freeP2PLimit: Limit?,
        override val freeRequisitesMaxLimit: Limit?,
        val cashbackRequirement: Long,
        val cashWithdrawalRequirement: Long,
        val promoCashBackCategories: String?,
        val promoCashBackCategoriesShort: String?,
        val promoCashBackCategoriesNextMonth: String?
    ) : BrandInfo()

    class TravelInfo(
        val travelBonusAvailable: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequisitesMaxLimit: Limit?,
        val travelBonusCurrent: Long
    ) : BrandInfo()

    class UtairInfo(
        val nextIncome: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequisitesMaxLimit: Limit?,
        val nextIncomeDate: DateTime?
    ) : BrandInfo()
}
