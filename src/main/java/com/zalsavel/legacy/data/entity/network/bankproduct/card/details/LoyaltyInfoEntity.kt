/*
 * Maps the card-details cashback and bonus JSON block onto the matching BrandInfo variant. The
 * Gson-filled fields are read only through convert(). A SMART_CARD brandType sends every field to
 * the detailed smart-card model. Otherwise the type inside the nested bonusInfo picks an airline,
 * rail, travel, open-card or air-miles variant, and an absent or unlisted type falls back to a
 * bare OtherCard. Every path carries the free P2P and free requisites transfer limits, built in
 * pairs by convertOpenBankLimit.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.card.details

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.card.BrandInfo
import com.zalsavel.legacy.model.app.bankproduct.card.Limit
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie
import org.joda.time.DateTime

/**
 * Сущность "Cashback" для деталей по карте.
 */
@Suppress("PropertyName", "unused", "KDocMissingDocumentation")
class LoyaltyInfoEntity : Dto<BrandInfo?> {
    /**
     * Read only to choose the smart-card path; the other variants are chosen by the nested
     * bonusInfo.type.
     */
    @SerializedName("brandType")
    private var brandType: BonusType? = null
    /**
     * This field and the ones after it, down to promoCashbackCategoriesNextMonth, are used only by
     * convertSmartCard.
     */
    @SerializedName("currentCashback")
    private var currentCashback: Double? = null
    @SerializedName("belowLimitCashbackPercent")
    private var belowLimitCashbackPercent: Double? = null
    @SerializedName("aboveLimitCashbackPercent")
    private var aboveLimitCashbackPercent: Double? = null
    @SerializedName("belowLimitCashWithdrawal")
    private var belowLimitCashWithdrawal: Double? = null
    @SerializedName("aboveLimitCashWithdrawal")
    private var aboveLimitCashWithdrawal: Double? = null
    @SerializedName("currentCashWithdrawal")
    private var currentCashWithdrawal: Double? = null
    @SerializedName("currentLimitCashWithdrawal")
    private var currentLimitCashWithdrawal: Double? = null
    @SerializedName("currentP2PRefill")
    private var currentRefill: Double? = null
    @SerializedName("currentLimitRefill")
    private var currentLimitRefill: Double? = null
    @SerializedName("currentPosTransactionSum")
    private var currentPosTransactionSum: Double? = null
    @SerializedName("nextCashbackIncome")
    private var nextCashbackIncome: DateTime? = null
    @SerializedName("nextPromoCashbackIncome")
    private var nextPromoCashbackIncome: DateTime? = null
    @SerializedName("cashbackRequirement")
    private var cashbackRequirement: Double? = null
    @SerializedName("cashWithdrawalRequirement")
    private var cashWithdrawalRequirement: Double? = null
    @SerializedName("promoCashbackCategories")
    private var promoCashbackCategories: String? = null
    @SerializedName("promoCashbackCategoriesNextMonth")
    private var promoCashbackCategoriesNextMonth: String? = null

    /**
     * Параметры бонуса.
     */
    @SerializedName("bonusInfo")
    private var bonusInfo: BonusInfoEntity? = null

    /**
     * These two current/max pairs are the only data that every branch of convert() passes on.
     */
    @SerializedName("freeP2PCurrentSum")
    private var freeP2PCurrent: Double? = null
    @SerializedName("freeP2PMaxLimit")
    private var freeP2pLimit: Double? = null
    @SerializedName("freeRequisitesCurrentSum")
    private var freeRequisitesCurrent: Double? = null
    @SerializedName("freeRequisitesMaxLimit")
    private var freeRequisitesLimit: Double? = null

    /**
     * brandType is checked before bonusInfo, so a SMART_CARD brand wins even when bonusInfo names
     * another bonus type.
     */
    override fun convert(): BrandInfo? {
        if (brandType == BonusType.SMART_CARD) {
            return convertSmartCard()
        }
        // Copying the mutable property into a local val lets Kotlin smart-cast it to non-null
        // inside the when branches.
        val bonusInfo = this.bonusInfo
        // A null bonusInfo, a null type, or a type with no branch here (SMART_CARD included, since
        // brandType was not SMART_CARD) all end in convertAll().
        return when (bonusInfo?.type) {
            BonusType.AEROFLOT -> BrandInfo.AeroflotInfo(
                bonusInfo.convertIncomeValue(),
                convertOpenBankLimit(freeP2PCurrent, freeP2pLimit),
                convertOpenBankLimit(freeRequisitesCurrent, freeRequisitesLimit),
                bonusInfo.convertDateCashbackIncome()
            )
            // Unlike OPEN_CARD, this branch, RZD and AIR_MILES read totalValue through getOrDie,
            // so a missing value is not turned into null here.
            BonusType.TRAVEL -> BrandInfo.TravelInfo(
                bonusInfo.convertTotalValue(),
                convertOpenBankLimit(freeP2PCurrent, freeP2pLimit),
                convertOpenBankLimit(freeRequisitesCurrent, freeRequisitesLimit),
                bonusInfo.convertIncomeValue()
            )
            BonusType.UTAIR -> BrandInfo.UtairInfo(
                nextIncome = bonusInfo.convertIncomeValue(),
                freeP2PLimit = convertOpenBankLimit(freeP2PCurrent, freeP2pLimit),
                freeRequisitesMaxLimit = convertOpenBankLimit(freeRequisitesCurrent, freeRequisitesLimit),
                nextIncomeDate = bonusInfo.convertDateCashbackIncome()
            )
            BonusType.RZD -> BrandInfo.RzdInfo(
                rzdBonusAvailable = bonusInfo.convertTotalValue(),
                rzdBonusLastIncome = bonusInfo.convertIncomeValue(),
                freeP2PLimit = convertOpenBankLimit(freeP2PCurrent, freeP2pLimit),
                freeRequisitesMaxLimit = convertOpenBankLimit(freeRequisitesCurrent, freeRequisitesLimit),
                nextIncomeDate = bonusInfo.convertDateCashbackIncome()
            )
            // The only branch that tolerates a missing totalValue: bonusAvailable becomes null
            // instead of going through getOrDie.
            BonusType.OPEN_CARD -> BrandInfo.OpenCardInfo(
                bonusAvailable = bonusInfo.convertTotalValueSafely(),
                freeP2PLimit = convertOpenBankLimit(freeP2PCurrent, freeP2pLimit),
                freeRequisitesMaxLimit = convertOpenBankLimit(freeRequisitesCurrent, freeRequisitesLimit),
                isCompensationAvailable = bonusInfo.convertIsCompensationAvailable()
            )
            // Carries no income value or date, only the balance and the two transfer limits.
            BonusType.AIR_MILES -> BrandInfo.AirMilesInfo(
                totalValue = bonusInfo.convertTotalValue(),
                freeP2PLimit = convertOpenBankLimit(freeP2PCurrent, freeP2pLimit),
                freeRequisitesMaxLimit = convertOpenBankLimit(freeRequisitesCurrent, freeRequisitesLimit)
            )
            else -> convertAll()
        }
    }

    /**
     * Missing money amounts become 0L and missing percentages become 0.0, so the result never
     * holds null numbers. The dates and category strings pass through as they are, and a literal
     * null fills the slot between the two category lists. Each of the four limits is null unless
     * both of its halves arrived.
     */
    private fun convertSmartCard(): BrandInfo.SmartCardInfo {
        return BrandInfo.SmartCardInfo(
            currentCashback?.let { doubleMoneyToLong(it) } ?: 0L,
            nextCashbackIncome,
            nextPromoCashbackIncome,
            belowLimitCashbackPercent ?: 0.0,
            aboveLimitCashbackPercent ?: 0.0,
            belowLimitCashWithdrawal?.let { doubleMoneyToLong(it) } ?: 0L,
            aboveLimitCashWithdrawal?.let { doubleMoneyToLong(it) } ?: 0L,
            currentPosTransactionSum?.let { doubleMoneyToLong(it) } ?: 0L,
            convertOpenBankLimit(currentCashWithdrawal, currentLimitCashWithdrawal),
            convertOpenBankLimit(currentRefill, currentLimitRefill),
            convertOpenBankLimit(freeP2PCurrent, freeP2pLimit),
            convertOpenBankLimit(freeRequisitesCurrent, freeRequisitesLimit),
            cashbackRequirement?.let { doubleMoneyToLong(it) } ?: 0L,
            cashWithdrawalRequirement?.let { doubleMoneyToLong(it) } ?: 0L,
            promoCashbackCategories,
            null,
            promoCashbackCategoriesNextMonth
        )
    }

    /**
     * The fallback for unknown or absent bonus types, keeping only the two free-transfer limits.
     */
    private fun convertAll(): BrandInfo.OtherCard {
        return BrandInfo.OtherCard(
            convertOpenBankLimit(freeP2PCurrent, freeP2pLimit),
            convertOpenBankLimit(freeRequisitesCurrent, freeRequisitesLimit)
        )
    }

    /**
     * Both halves are needed: current 5.0 with limit null gives null rather than a half-filled
     * Limit, and both values go through doubleMoneyToLong.
     */
    private fun convertOpenBankLimit(current: Double?, limit: Double?): Limit? {
        return if (current != null && limit != null) {
            Limit(doubleMoneyToLong(current), doubleMoneyToLong(limit))
        } else null
    }

    /**
     * Параметры для каждого отдельного бонуса. Помимо базовых данных ([totalValue], [incomeValue])
     * может содержать специальные данные конкретного типа бонусов (например [compensationBlockedByOverdue]).
     */
    @Suppress("PropertyName", "unused", "KDocMissingDocumentation")
    private class BonusInfoEntity {
        /**
         * The setter is private, so only Gson's reflective filling writes this, while the outer
         * class can read it.
         */
        @SerializedName("totalValue")
        var totalValue: Double? = null
            private set

        @SerializedName("incomeValue")
        private var incomeValue: Double? = null

        @SerializedName("type")
        var type: BonusType? = null
            private set

        @SerializedName("dateCashbackIncome")
        private var dateCashbackIncome: DateTime? = null

        /**
         * Stays false unless the JSON sets it, which makes convertIsCompensationAvailable report
         * true by default.
         */
        @SerializedName("compensationBlockedByOverdue")
        var compensationBlockedByOverdue = false
            private set

        /**
         * The failure message names the bonus type, for example "BonusInfoEntity: RZD param
         * totalValue".
         */
        fun convertTotalValue(): Long {
            return doubleMoneyToLong(totalValue.getOrDie(message("totalValue")))
        }

        fun convertTotalValueSafely(): Long? {
            return totalValue?.let { doubleMoneyToLong(it) }
        }

        /**
         * A missing income becomes 0.0 before conversion, so callers always get a number.
         */
        fun convertIncomeValue(): Long {
            return doubleMoneyToLong(incomeValue ?: 0.0)
        }

        fun convertDateCashbackIncome(): DateTime? {
            return dateCashbackIncome
        }

        fun convertIsCompensationAvailable(): Boolean {
            return !compensationBlockedByOverdue
        }

        private fun message(paramName: String) = "BonusInfoEntity: $type param $paramName"
    }
}
