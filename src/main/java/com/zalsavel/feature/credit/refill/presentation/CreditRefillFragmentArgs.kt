/*
 * Carries the credit refill screen's navigation arguments and converts them to and from a Bundle.
 * toBundle stores each property under a key equal to its name. fromBundle reads those keys back
 * and throws IllegalArgumentException when a required key is absent or when a non-null argument
 * holds null. backNavigation is the only key that may be missing; in that case it falls back to
 * PAYMENTS. The nullable sourceId and currencyCode may hold null, but their keys must still be
 * present.
 */
package com.zalsavel.feature.credit.refill.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class CreditRefillFragmentArgs(
    val accountNumber: String,
    val operationName: String,
    val sourceId: String?,
    val destinationId: String,
    val amount: Long,
    val currencyCode: String?,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("accountNumber", accountNumber)
        putString("operationName", operationName)
        putString("sourceId", sourceId)
        putString("destinationId", destinationId)
        putLong("amount", amount)
        putString("currencyCode", currencyCode)
        // The write method is chosen at runtime from the type's interfaces. If the type is neither
        // Parcelable nor Serializable, no backNavigation entry is written at all, and fromBundle
        // then falls back to PAYMENTS.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            putParcelable("backNavigation", this@CreditRefillFragmentArgs.backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            putSerializable("backNavigation", this@CreditRefillFragmentArgs.backNavigation as Serializable)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditRefillFragmentArgs {
            // This sets the class loader so that a Parcelable or Serializable backNavigation value
            // can be unmarshalled with this module's classes.
            bundle.classLoader = CreditRefillFragmentArgs::class.java.classLoader

            val accountNumber : String
            if (bundle.containsKey("accountNumber")) {
                accountNumber = bundle.getString("accountNumber") ?:
                        throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val operationName : String
            if (bundle.containsKey("operationName")) {
                operationName = bundle.getString("operationName") ?:
                        throw IllegalArgumentException("Argument \"operationName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"operationName\" is missing and does not have an android:defaultValue")
            }
            // Even though null is an accepted value, a bundle that lacks the key entirely is
            // rejected below.
            val sourceId : String?
            if (bundle.containsKey("sourceId")) {
                sourceId = bundle.getString("sourceId")
            } else {
                throw IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue")
            }
            val destinationId : String
            if (bundle.containsKey("destinationId")) {
                destinationId = bundle.getString("destinationId") ?:
                        throw IllegalArgumentException("Argument \"destinationId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"destinationId\" is missing and does not have an android:defaultValue")
            }
            val amount : Long
            // The containsKey check is required because getLong returns 0 for a missing key, which
            // could not be told apart from a real amount of 0.
            if (bundle.containsKey("amount")) {
                amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val currencyCode : String?
            if (bundle.containsKey("currencyCode")) {
                // As with sourceId, a stored null is accepted here, while a missing key throws.
                currencyCode = bundle.getString("currencyCode")
            } else {
                throw IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue")
            }
            val backNavigation : MoneyOperationResultBackNavigation?
            if (bundle.containsKey("backNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    // The raw value is cast to the nullable type. A null stored under the key
                    // therefore reaches the explicit check below instead of failing the cast.
                    backNavigation = bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                    if (backNavigation == null) {
                        throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    // This is reached only when the key is present but the type is neither
                    // Parcelable nor Serializable.
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // This matches the constructor's default, so a bundle written without this entry
                // still round-trips to the same value.
                backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            // Every path that reaches this point has assigned backNavigation a non-null value.
            return CreditRefillFragmentArgs(accountNumber, operationName, sourceId, destinationId, amount, currencyCode, backNavigation)
        }
    }
}
