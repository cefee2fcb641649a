/*
 * Carries the refinance result screen's three navigation arguments and converts them to and from
 * an Android Bundle whose keys are the property names. toBundle writes operationId and
 * authenticated directly and stores backNavigation as a Parcelable or a Serializable, depending on
 * which one its type implements. fromBundle reverses this, requires operationId and authenticated,
 * and falls back to PAYMENTS when the backNavigation key is absent. The key strings in both
 * directions must stay identical, or the round trip fails.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

/**
 * The PAYMENTS default here matches the fallback used in fromBundle when the key is missing.
 */
data class MoneyOperationResultRefinanceFragmentArgs(
    val operationId: String,
    val authenticated: Boolean,
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {

    @Suppress("DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("operationId", this.operationId)
        result.putBoolean("authenticated", this.authenticated)
        // If the type implements neither interface, no backNavigation entry is written, and
        // reading the bundle back gives PAYMENTS.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("backNavigation", this.backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("backNavigation", this.backNavigation as Serializable)
        }
        return result
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyOperationResultRefinanceFragmentArgs {
            // Setting this class's loader lets the bundle unmarshal the backNavigation value of
            // this app's type.
            bundle.classLoader = MoneyOperationResultRefinanceFragmentArgs::class.java.classLoader
            // An absent key and a key stored with a null value both throw
            // IllegalArgumentException, with different messages.
            val operationId =
                if (bundle.containsKey("operationId")) {
                    val operationId = bundle.getString("operationId")
                    operationId
                        ?: throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
                }
            // Presence is checked first because getBoolean returns false for a missing key, which
            // would hide the missing argument.
            return if (bundle.containsKey("authenticated")) {
                val authenticated = bundle.getBoolean("authenticated")
                MoneyOperationResultRefinanceFragmentArgs(
                    operationId = operationId,
                    authenticated = authenticated,
                    backNavigation = if (bundle.containsKey("backNavigation")) {
                        // A missing key gives PAYMENTS, and a key present with a null value
                        // throws. The type check is repeated at read time, so a type that is
                        // neither Parcelable nor Serializable fails with
                        // UnsupportedOperationException.
                        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) || Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                            // The untyped Bundle.get is deprecated, which is why the function
                            // carries the DEPRECATION suppression.
                            bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                                ?: throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
                        } else {
                            throw UnsupportedOperationException("${MoneyOperationResultBackNavigation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                        }
                    } else MoneyOperationResultBackNavigation.PAYMENTS
                )
            } else {
                throw IllegalArgumentException("Required argument \"authenticated\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
