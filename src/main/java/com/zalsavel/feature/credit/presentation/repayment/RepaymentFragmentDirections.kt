/*
 * Builds the navigation action from the repayment screen to the repayment result destination. The
 * companion factory repaymentResult packs ten values into a private RepaymentResult. That object
 * reports the action id and, when asked, writes each value into a Bundle under a key equal to its
 * property name. Each object-typed value is stored as Parcelable or Serializable, whichever its
 * class implements; that check is made each time the Bundle is built. The two analytics params may
 * be null.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.analytics.FullRepaymentAnalyticsParams
import com.zalsavel.feature.credit.analytics.PartialRepaymentAnalyticsParams
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class RepaymentFragmentDirections private constructor() {
    /**
     * As a data class, two actions built from equal arguments compare equal and share a hash code.
     */
    private data class RepaymentResult(
        val creditRepaymentType: CreditRepaymentType,
        val isNotEnoughMoney: Boolean,
        val isRefillAllowed: Boolean,
        val repaymentDate: String,
        val paymentAccountRequisite: String,
        val refillSuggestAmount: Long,
        val refillSuggestCurrencyCode: String,
        val accountNumber: String,
        val fullRepaymentAnalyticsParams: FullRepaymentAnalyticsParams?,
        val partialRepaymentAnalyticsParams: PartialRepaymentAnalyticsParams?,
    ) : NavDirections {
        /**
         * Navigation looks up this id in the navigation graph when the directions are passed to
         * navigate.
         */
        override fun getActionId(): Int = R.id.repayment_result

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check runs on the declared class, not the runtime value. Parcelable is
                // tested first, so a type that implements both interfaces is parceled. A type that
                // implements neither makes getArguments throw UnsupportedOperationException, which
                // surfaces only when navigating.
                if (Parcelable::class.java.isAssignableFrom(CreditRepaymentType::class.java)) {
                    result.putParcelable("creditRepaymentType", this.creditRepaymentType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreditRepaymentType::class.java)) {
                    result.putSerializable("creditRepaymentType", this.creditRepaymentType as Serializable)
                } else {
                    throw UnsupportedOperationException(CreditRepaymentType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isNotEnoughMoney", this.isNotEnoughMoney)
                result.putBoolean("isRefillAllowed", this.isRefillAllowed)
                result.putString("repaymentDate", this.repaymentDate)
                result.putString("paymentAccountRequisite", this.paymentAccountRequisite)
                // The amount is stored as a Long, so the receiving side has to read it with
                // getLong under the same key or it gets the default.
                result.putLong("refillSuggestAmount", this.refillSuggestAmount)
                result.putString("refillSuggestCurrencyCode", this.refillSuggestCurrencyCode)
                result.putString("accountNumber", this.accountNumber)
                if (Parcelable::class.java.isAssignableFrom(FullRepaymentAnalyticsParams::class.java)) {
                    // The cast keeps nullability, so a null analytics param is stored as a null
                    // value and the key is still present in the Bundle.
                    result.putParcelable("fullRepaymentAnalyticsParams", this.fullRepaymentAnalyticsParams as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FullRepaymentAnalyticsParams::class.java)) {
                    result.putSerializable("fullRepaymentAnalyticsParams", this.fullRepaymentAnalyticsParams as Serializable?)
                } else {
                    throw UnsupportedOperationException(FullRepaymentAnalyticsParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The same Parcelable-then-Serializable order applies here. A null partial params
                // value is likewise stored under its key.
                if (Parcelable::class.java.isAssignableFrom(PartialRepaymentAnalyticsParams::class.java)) {
                    result.putParcelable("partialRepaymentAnalyticsParams", this.partialRepaymentAnalyticsParams as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PartialRepaymentAnalyticsParams::class.java)) {
                    result.putSerializable("partialRepaymentAnalyticsParams", this.partialRepaymentAnalyticsParams as Serializable?)
                } else {
                    throw UnsupportedOperationException(PartialRepaymentAnalyticsParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * repaymentDate, paymentAccountRequisite, refillSuggestCurrencyCode and accountNumber are
         * all Strings, as are the two Booleans among themselves. Swapping any of them in a
         * positional call still compiles, so named arguments guard against silent mix-ups.
         */
        fun repaymentResult(
            creditRepaymentType: CreditRepaymentType,
            isNotEnoughMoney: Boolean,
            isRefillAllowed: Boolean,
            repaymentDate: String,
            paymentAccountRequisite: String,
            refillSuggestAmount: Long,
            refillSuggestCurrencyCode: String,
            accountNumber: String,
            fullRepaymentAnalyticsParams: FullRepaymentAnalyticsParams?,
            partialRepaymentAnalyticsParams: PartialRepaymentAnalyticsParams?,
        ): NavDirections = RepaymentResult(
            creditRepaymentType,
            isNotEnoughMoney,
            isRefillAllowed,
            repaymentDate,
            paymentAccountRequisite,
            refillSuggestAmount,
            refillSuggestCurrencyCode,
            accountNumber,
            fullRepaymentAnalyticsParams,
            partialRepaymentAnalyticsParams,
        )
    }
}
