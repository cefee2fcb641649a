/*
 * Carries the investment refill transfer screen's arguments through a navigation Bundle. toBundle
 * writes each property under a key equal to its name, and fromBundle reads them back with the same
 * keys. fromBundle throws IllegalArgumentException for any missing key except
 * resultBackNavigation, which falls back to PAYMENTS. A key that is present but holds null still
 * yields null for the nullable string fields.
 */
package com.zalsavel.feature.investment.refill.presentation.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

/**
 * The PAYMENTS default here matches the fallback in fromBundle. Because it sits before parameters
 * without defaults, positional callers must still pass it, and only named arguments can skip it.
 */
data class InvestmentRefillTransferFragmentArgs(
    val partnerCode: String?,
    val investmentId: String?,
    val sourceProductId: String?,
    val resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
    val subProductCode: String?,
    val amount: Long,
    val currencyCode: String?
) : NavArgs {
    /**
     * Every key is written even when its value is null, so a bundle produced here always passes
     * the containsKey checks in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("partnerCode", this.partnerCode)
        result.putString("investmentId", this.investmentId)
        result.putString("sourceProductId", this.sourceProductId)
        // Parcelable is tried before Serializable. If the type is neither, no entry is written,
        // and fromBundle then restores PAYMENTS instead of the real value.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable(
                "resultBackNavigation",
                this.resultBackNavigation as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("resultBackNavigation", this.resultBackNavigation)
        }
        result.putString("subProductCode", this.subProductCode)
        // Stored as a primitive long, so fromBundle must read it with getLong under the same key.
        result.putLong("amount", this.amount)
        result.putString("currencyCode", this.currencyCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentRefillTransferFragmentArgs {
            // Sets the bundle's class loader so that a Parcelable or Serializable value stored
            // under resultBackNavigation is resolved with this module's classes when it is read.
            bundle.classLoader = InvestmentRefillTransferFragmentArgs::class.java.classLoader
            val partnerCode: String?
            if (bundle.containsKey("partnerCode")) {
                // getString returns null when the key exists with a null value, which the nullable
                // type accepts.
                partnerCode = bundle.getString("partnerCode")
            } else {
                throw IllegalArgumentException("Required argument \"partnerCode\" is missing and does not have an android:defaultValue")
            }
            val investmentId: String?
            if (bundle.containsKey("investmentId")) {
                investmentId = bundle.getString("investmentId")
            } else {
                throw IllegalArgumentException("Required argument \"investmentId\" is missing and does not have an android:defaultValue")
            }
            val sourceProductId: String?
            if (bundle.containsKey("sourceProductId")) {
                sourceProductId = bundle.getString("sourceProductId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceProductId\" is missing and does not have an android:defaultValue")
            }
            val resultBackNavigation: com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
            if (bundle.containsKey("resultBackNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(
                        com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation::class.java
                    )
                ) {
                    // If the key is present but holds null, this throws IllegalArgumentException.
                    // If it holds a value of another type, the cast fails with ClassCastException.
                    resultBackNavigation = bundle.get("resultBackNavigation")
                            as com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation?
                        ?: throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key is present and the type implements neither
                    // interface; an absent key takes the PAYMENTS branch instead.
                    throw UnsupportedOperationException(
                        com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                resultBackNavigation =
                    com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation.PAYMENTS
            }
            val subProductCode: String?
            if (bundle.containsKey("subProductCode")) {
                subProductCode = bundle.getString("subProductCode")
            } else {
                throw IllegalArgumentException("Required argument \"subProductCode\" is missing and does not have an android:defaultValue")
            }
            val amount: Long
            if (bundle.containsKey("amount")) {
                // If the stored value is not a long, for example an Int 5, Bundle.getLong returns
                // its default 0 rather than throwing.
                amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val currencyCode: String?
            if (bundle.containsKey("currencyCode")) {
                currencyCode = bundle.getString("currencyCode")
            } else {
                throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
            }
            // The arguments follow the constructor's declaration order, so reordering the
            // properties requires changing this call too.
            return InvestmentRefillTransferFragmentArgs(
                partnerCode,
                investmentId,
                sourceProductId,
                resultBackNavigation,
                subProductCode,
                amount,
                currencyCode
            )
        }
    }
}
