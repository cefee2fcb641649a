package com.zalsavel.feature.cardtariff.presentation.entity

import androidx.annotation.StringRes
import com.zalsavel.feature.R

/**
 * Условие бесплатной услуги
 */
sealed class FreeServiceConditionUiEntity {

    /**
     * Целевое значение
     */
    abstract val targetValue: Long

    /**
     * Текущее значение
     */
    abstract val currentValue: Long

    /**
     * Строковый ресурс текста условия
     */
    @get:StringRes abstract val copyrightRes: Int

    /**
     * Условие со средним остатком
     *
     * @param targetValue целевое значение
     * @param currentValue текущее значение
     */
    data class AverageRest(
        override val targetValue: Long,
        override val currentValue: Long,
        @StringRes override val copyrightRes: Int =
            R.string.card_tariff_free_service_single_claim_with_balance_from,
    ) : FreeServiceConditionUiEntity()

    /**
     * Условие с суммой средних остатков
     *
     * @param targetValue целевое значение
     * @param currentValue текущее значение
     */
    data class SumAverageRest(
        override val targetValue: Long,
        override val currentValue: Long,
        @StringRes override val copyrightRes: Int =
            R.string.card_free_service_claims_sumavgrest_two,
    ) : FreeServiceConditionUiEntity()

    /**
     * Условие со зачислениями
     *
     * @param targetValue целевое значение
     * @param currentValue текущее значение
     */
    data class Refill(
        override val targetValue: Long,
        override val currentValue: Long,
        @StringRes override val copyrightRes: Int =
            R.string.card_tariff_free_service_claims_refill,
    ) : FreeServiceConditionUiEntity()

    /**
     * Условие, связанное с покупкой
     */
    sealed class Purchases : FreeServiceConditionUiEntity() {

        /**
         * Условие с суммой покупок
         *
         * @param targetValue целевое значение
         * @param currentValue текущее значение
         * @param isSingleCondition признак пакета, содержащего только одно условие
         */
        data class MakingPurchases(
            override val targetValue: Long,
            override val currentValue: Long,
            private val isSingleCondition: Boolean,
            @StringRes override val copyrightRes: Int =
                if (isSingleCondition)
                    R.string.card_tariff_free_service_single_claim_purchases_from
                else
                    R.string.card_tariff_free_service_claims_purchases_from,
        ) : Purchases()

        /**
         * Условие с любой покупкой
         *
         * @param targetValue целевое значение
         * @param currentValue текущее значение
         */
        data class AnyPurchase(
            override val targetValue: Long,
            override val currentValue: Long,
            @StringRes override val copyrightRes: Int =
                R.string.card_tariff_free_service_claims_any_purchase_from,
        ) : Purchases()
    }
}
