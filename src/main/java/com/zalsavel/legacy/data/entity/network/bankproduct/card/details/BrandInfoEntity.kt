/*
 * A sealed family of per-brand bonus details, where each subclass holds the snake_case JSON fields
 * that Gson fills for one card brand. Every field is nullable, so keys missing from the payload
 * come through as null. No discriminator field is declared, so the subclass to read must be picked
 * outside these classes. Date fields use Joda DateTime.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

sealed class BrandInfoEntity {

    /**
     * Uses the same JSON keys as UtairInfo, so only the target class tells the two apart.
     */
    class AeroflotInfo(
        @SerializedName("next_income") val nextIncome: Double?,
        @SerializedName("next_income_date") val nextIncomeDate: DateTime?
    ) : BrandInfoEntity()

    class TravelInfo(
        @SerializedName("travel_bonus_available") val travelBonusAvailable: Double?,
        @SerializedName("travel_bonus_current") val travelBonusCurrent: Double?
    ) : BrandInfoEntity()

    class UtairInfo(
        @SerializedName("next_income") val nextIncome: Double?,
        @SerializedName("next_income_date") val nextIncomeDate: DateTime?
    ) : BrandInfoEntity()

    /**
     * Holds cashback percentages, limits, current sums and requirements. The promo category fields
     * are plain strings. Both next_cashback_income keys hold dates, not amounts.
     */
    class SmartCardInfo(
        @SerializedName("current_cashback") val currentCashback: Double?,
        @SerializedName("next_cashback_income") val nextCashbackIncome: DateTime?,
        @SerializedName("next_promo_cashback_income") val nextPromoCashbackIncome: DateTime?,
        @SerializedName("below_limit_cashback_percent") val belowLimitCashbackPercent: Double?,
        @SerializedName("above_limit_cashback_percent") val aboveLimitCashbackPercent: Double?,
        @SerializedName("below_limit_cash_withdrawal") val belowLimitCashWithdrawal: Double?,
        @SerializedName("above_limit_cash_withdrawal") val aboveLimitCashWithdrawal: Double?,
        @SerializedName("current_limit_cash_withdrawal") val currentLimitCashWithdrawal: Double?,
        @SerializedName("current_limit_refill") val currentLimitRefill: Double?,
        @SerializedName("current_pos_transaction_sum") val currentPosTransactionSum: Double?,
        @SerializedName("current_cash_withdrawal") val currentCashWithdrawal: Double?,
        @SerializedName("current_refill") val currentRefill: Double?,
        @SerializedName("cashback_requirement") val cashbackRequirement: Double?,
        @SerializedName("cash_withdrawal_requirement") val cashWithdrawalRequirement: Double?,
        @SerializedName("promo_cashback_categories") val promoCashBackCategories: String?,
        @SerializedName("promo_cashback_categories_short") val promoCashBackCategoriesShort: String?,
        @SerializedName("promo_cashback_categories_next_month") val promoCashBackCategoriesNextMonth: String?
    ) : BrandInfoEntity()

    /**
     * Holds the available rzd bonus plus the amount and date of the latest accrual.
     */
    class RzdInfo(
        @SerializedName("rzd_bonus_available") val rzdBonusAvailable: Double?,
        @SerializedName("rzd_bonus_last_income") val rzdBonusLastIncome: Double?,
        @SerializedName("rzd_bonus_last_income_date") val rzdBonusLastIncomeDate: DateTime?
    ) : BrandInfoEntity()
}
