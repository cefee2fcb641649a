/*
 * Moves the arguments for the repayment result screen into and out of an Android Bundle. toBundle
 * writes every property under a key equal to its name, and fromBundle reads the same keys back,
 * checking that each key is present and that non-null properties did not receive null.
 * Object-typed arguments are stored as Parcelable when their class implements it, otherwise as
 * Serializable, and either method throws UnsupportedOperationException when a class is neither.
 * The key strings in the two methods must stay in step, or a round trip fails with
 * IllegalArgumentException.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.credit.analytics.FullRepaymentAnalyticsParams
import com.zalsavel.feature.credit.analytics.PartialRepaymentAnalyticsParams
import com.zalsavel.legacy.model.app.bankproduct.CreditRepaymentType
import java.io.Serializable

/**
 * Immutable holder of the screen's arguments; only the two analytics params are nullable, and
 * every other value is required. As a data class it gives value equality over all ten properties.
 */
data class RepaymentResultFragmentArgs(
    val creditRepaymentType: CreditRepaymentType,
    val isNotEnoughMoney: Boolean,
    val isRefillAllowed: Boolean,
    val repaymentDate: String,
    val paymentAccountRequisite: String,
    val refillSuggestAmount: Long,
    val refillSuggestCurrencyCode: String,
    val accountNumber: String,
    val fullRepaymentAnalyticsParams: FullRepaymentAnalyticsParams?,
    val partialRepaymentAnalyticsParams: PartialRepaymentAnalyticsParams?
) : NavArgs {
    /**
     * Builds a fresh Bundle on each call and always writes all ten keys, null analytics params
     * included, so that fromBundle's presence checks pass on the result.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable test runs first, so a class implementing both interfaces is stored as
        // Parcelable. An enum fails this test but passes the Serializable test below, because Java
        // enums implement Serializable, so it is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(CreditRepaymentType::class.java)) {
            result.putParcelable("creditRepaymentType", this.creditRepaymentType as Parcelable)
        } else {
            // Reached only for non-Parcelable classes; throwing here stops a Bundle from being
            // built with a value it cannot store.
            if (!Serializable::class.java.isAssignableFrom(CreditRepaymentType::class.java)) {
                throw UnsupportedOperationException(
                    "${CreditRepaymentType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("creditRepaymentType", this.creditRepaymentType)
        }
        // Booleans, the Long and the Strings go through the typed putters, which need no type
        // check.
        result.putBoolean("isNotEnoughMoney", this.isNotEnoughMoney)
        result.putBoolean("isRefillAllowed", this.isRefillAllowed)
        result.putString("repaymentDate", this.repaymentDate)
        result.putString("paymentAccountRequisite", this.paymentAccountRequisite)
        result.putLong("refillSuggestAmount", this.refillSuggestAmount)
        result.putString("refillSuggestCurrencyCode", this.refillSuggestCurrencyCode)
        result.putString("accountNumber", this.accountNumber)
        // A null fullRepaymentAnalyticsParams is cast to a nullable Parcelable and stored as a
        // null entry, so the key still exists for fromBundle.
        if (Parcelable::class.java.isAssignableFrom(FullRepaymentAnalyticsParams::class.java)) {
            result.putParcelable("fullRepaymentAnalyticsParams", this.fullRepaymentAnalyticsParams as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(FullRepaymentAnalyticsParams::class.java)) {
                throw UnsupportedOperationException(
                    "${FullRepaymentAnalyticsParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The safe cast yields null only for a null value here, since the check above has
            // already ensured the class is Serializable.
            result.putSerializable(
                "fullRepaymentAnalyticsParams",
                this.fullRepaymentAnalyticsParams as? java.io.Serializable
            )
        }
        // Same scheme as the full params: the key is written even when the value is null.
        if (Parcelable::class.java.isAssignableFrom(PartialRepaymentAnalyticsParams::class.java)) {
            result.putParcelable("partialRepaymentAnalyticsParams", this.partialRepaymentAnalyticsParams as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(PartialRepaymentAnalyticsParams::class.java)) {
                throw UnsupportedOperationException(
                    "${PartialRepaymentAnalyticsParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable(
                "partialRepaymentAnalyticsParams",
                this.partialRepaymentAnalyticsParams as? java.io.Serializable
            )
        }
        return result
    }

    companion object {
        /**
         * Reads the arguments back, throwing IllegalArgumentException for any missing key and for
         * a null stored under a non-null property; checks run in declaration order, so the first
         * failing key is reported.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepaymentResultFragmentArgs {
            // Setting the class loader lets the Bundle resolve this module's Parcelable or
            // Serializable classes when it unpacks them.
            bundle.classLoader = RepaymentResultFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("creditRepaymentType")) {
                throw IllegalArgumentException("Required argument \"creditRepaymentType\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CreditRepaymentType::class.java) &&
                !Serializable::class.java.isAssignableFrom(CreditRepaymentType::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${CreditRepaymentType::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The untyped get plus cast throws ClassCastException if the key holds a value of
            // another type; a stored null is turned into IllegalArgumentException instead.
            val creditRepaymentType = bundle.get("creditRepaymentType") as CreditRepaymentType?
                ?: throw IllegalArgumentException("Argument \"creditRepaymentType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("isNotEnoughMoney")) {
                throw IllegalArgumentException("Required argument \"isNotEnoughMoney\" is missing and does not have an android:defaultValue")
            }
            // Booleans and the Long have no null case, so presence is the only check; without it
            // getBoolean and getLong would silently return false or 0 for a missing key.
            val isNotEnoughMoney = bundle.getBoolean("isNotEnoughMoney")
            if (!bundle.containsKey("isRefillAllowed")) {
                throw IllegalArgumentException("Required argument \"isRefillAllowed\" is missing and does not have an android:defaultValue")
            }
            val isRefillAllowed = bundle.getBoolean("isRefillAllowed")
            if (!bundle.containsKey("repaymentDate")) {
                throw IllegalArgumentException("Required argument \"repaymentDate\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but maps to null is rejected here, because the property is
            // non-null; the same rule applies to the other three Strings.
            val repaymentDate = bundle.getString("repaymentDate")
                ?: throw IllegalArgumentException("Argument \"repaymentDate\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("paymentAccountRequisite")) {
                throw IllegalArgumentException("Required argument \"paymentAccountRequisite\" is missing and does not have an android:defaultValue")
            }
            val paymentAccountRequisite = bundle.getString("paymentAccountRequisite")
                ?: throw IllegalArgumentException("Argument \"paymentAccountRequisite\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("refillSuggestAmount")) {
                throw IllegalArgumentException("Required argument \"refillSuggestAmount\" is missing and does not have an android:defaultValue")
            }
            val refillSuggestAmount = bundle.getLong("refillSuggestAmount")
            if (!bundle.containsKey("refillSuggestCurrencyCode")) {
                throw IllegalArgumentException("Required argument \"refillSuggestCurrencyCode\" is missing and does not have an android:defaultValue")
            }
            val refillSuggestCurrencyCode = bundle.getString("refillSuggestCurrencyCode")
                ?: throw IllegalArgumentException("Argument \"refillSuggestCurrencyCode\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("accountNumber")) {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val accountNumber = bundle.getString("accountNumber")
                ?: throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            // Although the property is nullable, the key itself is required: a Bundle that omits
            // it throws, while one that maps it to null yields a null property.
            if (!bundle.containsKey("fullRepaymentAnalyticsParams")) {
                throw IllegalArgumentException("Required argument \"fullRepaymentAnalyticsParams\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(FullRepaymentAnalyticsParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(FullRepaymentAnalyticsParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${FullRepaymentAnalyticsParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // No null check follows, since this property accepts null.
            val fullRepaymentAnalyticsParams = bundle.get("fullRepaymentAnalyticsParams") as FullRepaymentAnalyticsParams?
            if (!bundle.containsKey("partialRepaymentAnalyticsParams")) {
                throw IllegalArgumentException("Required argument \"partialRepaymentAnalyticsParams\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(PartialRepaymentAnalyticsParams::class.java) &&
                !Serializable::class.java.isAssignableFrom(PartialRepaymentAnalyticsParams::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${PartialRepaymentAnalyticsParams::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The partial params are read inline after their type check; arguments are passed by
            // position in declaration order, so reordering the properties means updating this
            // call.
            return RepaymentResultFragmentArgs(
                creditRepaymentType,
                isNotEnoughMoney,
                isRefillAllowed,
                repaymentDate,
                paymentAccountRequisite,
                refillSuggestAmount,
                refillSuggestCurrencyCode,
                accountNumber,
                fullRepaymentAnalyticsParams,
                bundle.get("partialRepaymentAnalyticsParams") as PartialRepaymentAnalyticsParams?
            )
        }
    }
}
