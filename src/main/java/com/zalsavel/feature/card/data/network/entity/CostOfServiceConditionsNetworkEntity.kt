/*
 * Decides a card's cost of service and the claims a client must meet, from the flags, commission
 * and conditions in the response. convert first runs convertCost, which throws ConvertException on
 * any flag combination it does not handle, and only then builds the claims. Claims come from
 * nested ClaimEntity and ConditionEntity objects: a completed claim replaces the whole list,
 * otherwise each claim holds one or two typed conditions. Money values go through
 * doubleMoneyToLong before use.
 */
package com.zalsavel.feature.card.data.network.entity

import com.google.gson.annotations.SerializedName
import com.zalsavel.feature.card.domain.entity.CostOfServiceConditions
import com.zalsavel.legacy.data.entity.network.bankproduct.card.details.ConditionType
import com.zalsavel.legacy.data.exception.ConvertException
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.card.CostOfService
import com.zalsavel.legacy.model.app.bankproduct.card.free_claims.Claim
import com.zalsavel.legacy.model.app.bankproduct.card.free_claims.Condition
import com.zalsavel.legacy.model.converter.doubleMoneyToLong
import com.zalsavel.legacy.model.converter.getOrDie

/**
 * The class has no constructor parameters, so Gson builds it with the no-argument constructor and
 * the field initializers below act as defaults for keys missing from the JSON.
 */
class CostOfServiceConditionsNetworkEntity: Dto<CostOfServiceConditions> {

    companion object {
        /**
         * Threshold on the converted minValue of a purchase condition; values at or under it
         * become AnyPurchase.
         */
        private const val MAX_VALUE_FOR_ANY_PURCHASE_IN_CENTS = 100L
    }

    enum class CommissionType {
        @SerializedName("single")
        SINGLE
    }

    @SerializedName("conditions")
    private var claims: List<ClaimEntity>? = null

    @SerializedName("commission")
    private var commission: Double? = null

    @SerializedName("commissionType")
    private var commissionType: CommissionType? = null

    @SerializedName("displayConditions")
    private var isDisplayConditions = false

    @SerializedName("freeService")
    private var isFreeService = false

    @SerializedName("salaryEmployeeCard")
    private var isSalaryEmployeeCard = false

    /**
     * Defaults to true when the key is absent; false makes convertCost throw before claims are
     * considered.
     */
    @SerializedName("determineConditions")
    private val isDetermineConditions = true

    @SerializedName("firstCard")
    private val isFirstCard = true

    /**
     * Cost is computed first, so a bad flag combination throws before any claim is converted.
     */
    override fun convert(): CostOfServiceConditions {
        val cost = convertCost()
        val claims = convertClaims()

        return CostOfServiceConditions(cost, claims)
    }

    /**
     * A completed claim skips its conditions entirely, so it may carry none.
     */
    private fun convertClaim(claim: ClaimEntity): Claim = when {
        claim.isCompleted() -> Claim.CompletedClaim()
        else -> convertConditions(claim)
    }

    private fun convertClaims(): List<Claim> {
        // Claims are shown only for a non-salary first card with displayed and determined conditions
        return if (isSalaryEmployeeCard || !isDisplayConditions || !isFirstCard || !isDetermineConditions) {
            emptyList()
        } else {
            // Local copy lets the smart cast to a non-null list hold inside the loop.
            val claims = claims
            if (claims.isNullOrEmpty()) {
                return emptyList()
            } else {
                arrayListOf<Claim>().apply {
                    for (claimEntity in claims) {
                        val claim = convertClaim(claimEntity)
                        if (claim is Claim.CompletedClaim) {
                            // Returns from convertClaims itself, not just from apply: the first
                            // completed claim becomes the only entry and later claims are never
                            // converted. For claims [A, completed, B] the result is [completed].
                            return listOf(claim)
                        }
                        add(claim)
                    }
                }
            }
        }
    }

    /**
     * All three values are required. The when has no else, so it covers every ConditionType value.
     * For a purchase condition, a converted minValue of 50 gives AnyPurchase(100, current), and
     * 5000 gives MakingPurchases(5000, current, isSingleCondition).
     */
    private fun convertCondition(condition: ConditionEntity, isSingleCondition: Boolean): Condition {
        val conditionType = getOrDie(condition.getType(), "ConditionEntity type")
        val minValue = getOrDie(condition.getMinValue(), "ConditionEntity minValue")
            .doubleMoneyToLong()
        val currentValue = getOrDie(condition.getCurrentValue(), "ConditionEntity currentValue")
            .doubleMoneyToLong()

        return when (conditionType) {
            ConditionType.AVGREST -> Condition.AverageRest(minValue, currentValue)
            ConditionType.SUMAVGREST -> Condition.SumAverageRest(minValue, currentValue)
            ConditionType.POSOB -> {
                if (minValue <= MAX_VALUE_FOR_ANY_PURCHASE_IN_CENTS) {
                    Condition.Purchases.AnyPurchase(MAX_VALUE_FOR_ANY_PURCHASE_IN_CENTS, currentValue)
                } else {
                    Condition.Purchases.MakingPurchases(minValue, currentValue, isSingleCondition)
                }
            }
            ConditionType.REFILL -> Condition.Refill(minValue, currentValue)
        }
    }

    /**
     * A null or empty list and more than two conditions both throw ConvertException, so claims
     * hold one or two conditions.
     */
    private fun convertConditions(claim: ClaimEntity): Claim {
        val conditions = claim.getConditions()

        if (conditions.isNullOrEmpty()) {
            throw ConvertException("ClaimEntity should have non-empty conditions")
        }
        return when (conditions.size) {
            1 -> convertSingleConditionClaim(conditions.first())
            2 -> convertTwoConditionsClaim(conditions[0], conditions[1])
            else -> throw ConvertException("ClaimEntity conditions should contain 1 or 2 condition")
        }
    }

    private fun convertCost(): CostOfService {
        if (!isDetermineConditions) throwConvertException()
        // Elvis binds tighter than ==, so a null commission counts as zero; in the branches that
        // convert commission when it is not zero, it is therefore non-null.
        val isMoneyZero = commission?.doubleMoneyToLong()
            ?: 0L == 0L
        val isSingleCommission = commissionType == CommissionType.SINGLE

        // Branches are keyed on salary, free service, display conditions and first card. Example:
        // not salary, not free, displayed, first card, commission converting to 15000 gives
        // monthly(15000); the same flags with no commission give free.
        return when {
            isSalaryEmployeeCard && isFreeService && !isDisplayConditions && isFirstCard -> CostOfService.free()
            !isSalaryEmployeeCard && isFreeService && isDisplayConditions && isFirstCard -> CostOfService.free()
            !isSalaryEmployeeCard && !isFreeService && isDisplayConditions && isFirstCard -> {
                if (!isMoneyZero) CostOfService.monthly(commission?.doubleMoneyToLong()) else CostOfService.free()
            }
            // All four flags false: the commission type picks yearly or once for a non-zero
            // amount, and free or payed for zero.
            !isSalaryEmployeeCard && !isFreeService && !isDisplayConditions && !isFirstCard -> {
                when {
                    !isSingleCommission && !isMoneyZero -> CostOfService.yearly(commission?.doubleMoneyToLong())
                    !isSingleCommission && isMoneyZero -> CostOfService.free()
                    isSingleCommission && !isMoneyZero -> CostOfService.once(commission?.doubleMoneyToLong())
                    isSingleCommission && isMoneyZero -> CostOfService.payed()
                    else -> throwConvertException()
                }
            }
            else -> throwConvertException()
        }
    }

    private fun convertSingleConditionClaim(condition: ConditionEntity): Claim {
        return Claim.SingleConditionClaim(convertCondition(condition, true))
    }

    /**
     * isSingleCondition is false for both, which only changes the result for MakingPurchases.
     */
    private fun convertTwoConditionsClaim(firstCondition: ConditionEntity, secondCondition: ConditionEntity): Claim {
        return Claim.TwoConditionClaim(
                convertCondition(firstCondition, false),
                convertCondition(secondCondition, false)
        )
    }

    /**
     * Declared to return CostOfService so it can stand as a when branch in convertCost; it never
     * returns.
     */
    private fun throwConvertException(): CostOfService {
        throw ConvertException("CostOfServiceConditionsEntity: Недопустимая для определения стоимости обслуживания комбинация флагов")
    }

    /**
     * Private JSON shape of one condition, read only through its getters; the type comes from the
     * name key.
     */
    private class ConditionEntity {
        @SerializedName("name")
        private var type: ConditionType? = null

        @SerializedName("minValue")
        private var minValue: Double? = null

        @SerializedName("currentValue")
        private var currentValue: Double? = null

        fun getCurrentValue() = currentValue

        fun getMinValue() = minValue

        fun getType() = type
    }

    private class ClaimEntity {
        @SerializedName("condition")
        private var conditions: List<ConditionEntity>? = null

        /**
         * Defaults to false when the key is absent, so such a claim is converted from its
         * conditions.
         */
        @SerializedName("completed")
        private var completed: Boolean = false

        fun getConditions() = conditions

        fun isCompleted() = completed
    }
}
