/*
 * Carries the currency exchange root screen's navigation arguments and converts them to and from a
 * Bundle under fixed keys. toBundle always writes the three ids and amount, and writes
 * resultBackNavigation only when its type is Parcelable or Serializable. fromBundle requires every
 * key except resultBackNavigation, which falls back to PAYMENTS when absent.
 */
package com.zalsavel.feature.currencyexchange.root.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

/**
 * The three ids may be null, but their keys must still be present in a parsed bundle. amount has
 * no default and is required.
 */
data class CurrencyExchangeRootFragmentArgs(
    val sourceId: String?,
    val destinationId: String?,
    val moneyOperationId: String?,
    val resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
    val amount: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sourceId", this.sourceId)
        result.putString("destinationId", this.destinationId)
        result.putString("moneyOperationId", this.moneyOperationId)
        // Parcelable is checked first, so a type that is both is stored with putParcelable. If it
        // is neither, the key is skipped and parsing later yields PAYMENTS.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("resultBackNavigation", this.resultBackNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("resultBackNavigation", this.resultBackNavigation as Serializable)
        }
        result.putLong("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): CurrencyExchangeRootFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable value
            // can be rebuilt with this module's classes.
            bundle.classLoader = CurrencyExchangeRootFragmentArgs::class.java.classLoader
            val __sourceId : String?
            if (bundle.containsKey("sourceId")) {
                __sourceId = bundle.getString("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val __destinationId : String?
            if (bundle.containsKey("destinationId")) {
                __destinationId = bundle.getString("destinationId")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            val __moneyOperationId : String?
            if (bundle.containsKey("moneyOperationId")) {
                __moneyOperationId = bundle.getString("moneyOperationId")
            } else {
                throw IllegalArgumentException("Required argument \"moneyOperationId\" is missing and does not have an android:defaultValue")
            }
            val __resultBackNavigation : MoneyOperationResultBackNavigation?
            if (bundle.containsKey("resultBackNavigation")) {
                // With the key present, a type that is neither Parcelable nor Serializable throws
                // instead of being read.
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    // A present key holding null throws, unlike the nullable id fields.
                    __resultBackNavigation = bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
                    if (__resultBackNavigation == null) {
                        throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __resultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            val __amount : Long
            // getLong returns 0 for a missing key, so containsKey is checked first to reject it
            // instead of silently yielding zero.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return CurrencyExchangeRootFragmentArgs(__sourceId, __destinationId, __moneyOperationId, __resultBackNavigation, __amount)
        }
    }
}
