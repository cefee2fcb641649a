/*
 * Describes one requirement for free card service as a target amount and the amount reached so
 * far, and renders the target as a localized sentence. Each subclass supplies only its string
 * resource. getCopyright wraps the target in Money with the card's currency and formats it into
 * that resource. Completion compares the two stored amounts and nothing else.
 */
package com.zalsavel.legacy.model.app.bankproduct.card.free_claims

import android.content.Context
import com.zalsavel.legacy.R
import com.zalsavel.legacy.model.app.Money
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.MoneyUtils

sealed class Condition(val targetValue: Long, val currentValue: Long) {

    protected abstract fun getCopyrightRes(): Int

    /**
     * By default the target is shown without cents. Only AnyPurchase overrides this.
     */
    open fun getCopyright(context: Context, cardCurrency: Currency): String =
        context.getString(getCopyrightRes(), Money(targetValue, cardCurrency).format(withCents = false))

    /**
     * Reaching the target exactly counts as done. With a target of 1000, a current value of 1000
     * gives true and 999 gives false.
     */
    val isCompleted: Boolean get() = currentValue >= targetValue

    class AverageRest(targetValue: Long, currentValue: Long) : Condition(targetValue, currentValue) {
        override fun getCopyrightRes() = R.string.card_free_service_claims_avgrest_single
    }

    class SumAverageRest(targetValue: Long, currentValue: Long) : Condition(targetValue, currentValue) {
        override fun getCopyrightRes() = R.string.card_free_service_claims_sumavgrest_two
    }

    class Refill(targetValue: Long, currentValue: Long) : Condition(targetValue, currentValue) {
        override fun getCopyrightRes() = R.string.card_free_service_claims_refill_two
    }

    sealed class Purchases(targetValue: Long, currentValue: Long) : Condition(targetValue, currentValue) {

        class MakingPurchases(targetValue: Long, currentValue: Long, private val singleCondition: Boolean) : Purchases(targetValue, currentValue) {
            /**
             * The singleCondition flag alone chooses between the two purchase resources, so the
             * caller must pass the right flag for the claim's shape.
             */
            override fun getCopyrightRes() = if (singleCondition) R.string.card_free_service_claims_posob_single else R.string.card_free_service_claims_posob_two
        }

        class AnyPurchase(targetValue: Long, currentValue: Long) : Purchases(targetValue, currentValue) {
            override fun getCopyrightRes() = R.string.card_free_service_claims_any_purchase_two

            /**
             * Cents are shown only when MoneyUtils.isZeroCents(targetValue) is false. Every other
             * condition always drops them.
             */
            override fun getCopyright(context: Context, cardCurrency: Currency): String =
                context.getString(getCopyrightRes(), Money(targetValue, cardCurrency).format(withCents = !MoneyUtils.isZeroCents(targetValue)))
        }

    }

}
