/*
 * Models card brand details for the presentation layer as a closed set of immutable variants, one
 * per card kind. Every variant exposes the two shared nullable limits, so code can read them from
 * the base type, while brand-specific values need a match on the concrete subclass. Because the
 * class is sealed, a `when` over it can be exhaustive without an else branch. Data classes give
 * value equality, so instances with equal fields compare equal.
 */
package com.zalsavel.feature.card.presentation.entity

import com.zalsavel.legacy.model.app.bankproduct.card.Limit
import org.joda.time.DateTime

sealed class CardBrandInfoUiEntity {

    /**
     * Nullable in every variant, so callers reading it from the base type must handle null.
     */
    abstract val freeP2PLimit: Limit?
    abstract val freeRequsitesMaxLimit: Limit?

    data class SmartCardInfo(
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
        override val freeRequsitesMaxLimit: Limit?,
        val cashbackRequirement: Long,
        val cashWithdrawalRequirement: Long,
        val promoCashBackCategories: String?,
        val promoCashBackCategoriesShort: String?,
        val promoCashBackCategoriesNextMonth: String?
    ) : CardBrandInfoUiEntity()

    /**
     * Carries only the two shared limits and no brand-specific values.
     */
    data class OtherCard(
        override val freeP2PLimit: Limit?,
        override val freeRequsitesMaxLimit: Limit?
    ) : CardBrandInfoUiEntity()


    /**
     * Has the same fields as UtairInfo, but as a separate type it is told apart in a `when` match,
     * and an instance of one never equals an instance of the other.
     */
    data class AeroflotInfo(
        val nextIncome: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequsitesMaxLimit: Limit?,
        val nextIncomeDate: DateTime?
    ) : CardBrandInfoUiEntity()

    data class UtairInfo(
        val nextIncome: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequsitesMaxLimit: Limit?,
        val nextIncomeDate: DateTime?
    ) : CardBrandInfoUiEntity()

    data class AirMilesInfo(
        val totalValue: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequsitesMaxLimit: Limit?
    ) : CardBrandInfoUiEntity()

    data class RzdInfo(
        val rzdBonusAvailable: Long,
        val rzdBonusLastIncome: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequsitesMaxLimit: Limit?,
        val nextIncomeDate: DateTime?
    ) : CardBrandInfoUiEntity()

    data class TravelInfo(
        val travelBonusAvailable: Long,
        override val freeP2PLimit: Limit?,
        override val freeRequsitesMaxLimit: Limit?,
        val travelBonusCurrent: Long
    ) : CardBrandInfoUiEntity()

    /**
     * Unlike the other bonus amounts, bonusAvailable is nullable, so a null value can be told
     * apart from zero.
     */
    data class OpenCardInfo(
        val bonusAvailable: Long?,
        override val freeP2PLimit: Limit?,
        override val freeRequsitesMaxLimit: Limit?,
        val isCompensationAvailable: Boolean
    ) : CardBrandInfoUiEntity()
}
