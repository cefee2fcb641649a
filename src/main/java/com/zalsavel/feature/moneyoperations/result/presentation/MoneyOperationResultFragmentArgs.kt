/*
 * Converts the result screen's navigation arguments to and from an Android Bundle. toBundle writes
 * the operation id, the authenticated flag and the back-navigation value under fixed string keys,
 * and fromBundle reads the same keys back. It rejects missing or null required values and uses
 * PAYMENTS for back navigation when its key is absent.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class MoneyOperationResultFragmentArgs(
    val operationId: String,
    val authenticated: Boolean,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("operationId", this.operationId)
        result.putBoolean("authenticated", this.authenticated)
        // The value is stored as Parcelable if its class implements Parcelable, otherwise as
        // Serializable. If it implements neither, the key is left out and fromBundle falls back to
        // PAYMENTS.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("backNavigation", this.backNavigation as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("backNavigation", this.backNavigation as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyOperationResultFragmentArgs {
            // The class loader is set before any read so that a parcelled or serialized
            // back-navigation value can be rebuilt with this module's classes.
            bundle.classLoader = MoneyOperationResultFragmentArgs::class.java.classLoader
            // A missing key and a key holding null raise IllegalArgumentException with different
            // messages.
            if (!bundle.containsKey("operationId")) {
                throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
            } else {
                val operationId = bundle.getString("operationId")
                    ?: throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
                return if (!bundle.containsKey("authenticated")) {
                    throw IllegalArgumentException("Required argument \"authenticated\" is missing and does not have an android:defaultValue")
                } else {
                    val authenticated = bundle.getBoolean("authenticated")
                    val was: MoneyOperationResultBackNavigation
                    // For example, a bundle with operationId "42" and authenticated true but no
                    // backNavigation key yields args("42", true, PAYMENTS).
                    if (!bundle.containsKey("backNavigation")) {
                        was = MoneyOperationResultBackNavigation.PAYMENTS
                    } else {
                        // Throws UnsupportedOperationException before reading when the type can be
                        // neither parcelled nor serialized.
                        if (!Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) && !Serializable::class.java.isAssignableFrom(
                                MoneyOperationResultBackNavigation::class.java
                            )
                        ) {
                            throw UnsupportedOperationException("${MoneyOperationResultBackNavigation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                        // A present key holding null is rejected rather than defaulted, so only an
                        // absent key gives PAYMENTS.
                        was =
                            bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                                ?: throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
                    }
                    MoneyOperationResultFragmentArgs(operationId, authenticated, was)
                }
            }
        }
    }
}
