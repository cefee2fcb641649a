/*
 * Converts the loyalty screen's three navigation arguments between a typed value and a Bundle.
 * toBundle writes the bank product id and card id as strings under their own names, and the
 * departure screen under "departure_screen". fromBundle reads the same three keys back and throws
 * IllegalArgumentException when any of them is absent or holds null. Both methods must use
 * identical key names, so renaming a key means changing it in both places.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.loyalty.LoyaltyDepartureScreen
import java.io.Serializable

data class LoyaltyFragmentArgs(
    val bankProductId: String,
    val cardId: String,
    val departureScreen: LoyaltyDepartureScreen
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankProductId", this.bankProductId)
        result.putString("cardId", this.cardId)
        // The branch depends on the declared class LoyaltyDepartureScreen, not on the instance, so
        // every call in a given build takes the same branch. An enum is always Serializable, so it
        // lands in the second branch unless it also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(LoyaltyDepartureScreen::class.java)) {
            result.putParcelable("departure_screen", this.departureScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LoyaltyDepartureScreen::class.java)) {
            result.putSerializable("departure_screen", this.departureScreen as Serializable)
        } else {
            throw UnsupportedOperationException(
                LoyaltyDepartureScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyFragmentArgs {
            // Points the bundle at this module's class loader so that a Parcelable departure
            // screen can be unmarshalled into its own class.
            bundle.classLoader = LoyaltyFragmentArgs::class.java.classLoader
            val __bankProductId: String?
            if (bundle.containsKey("bankProductId")) {
                __bankProductId = bundle.getString("bankProductId")
                if (__bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            val __cardId: String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            val __departureScreen: LoyaltyDepartureScreen?
            if (bundle.containsKey("departure_screen")) {
                // This is the same type test that toBundle uses, so any departure screen that
                // toBundle can write passes here.
                if (Parcelable::class.java.isAssignableFrom(LoyaltyDepartureScreen::class.java)
                    || Serializable::class.java.isAssignableFrom(LoyaltyDepartureScreen::class.java)
                ) {
                    // A non-null value of another type stored under this key makes the cast throw
                    // ClassCastException rather than IllegalArgumentException.
                    __departureScreen = bundle.get("departure_screen") as LoyaltyDepartureScreen?
                    if (__departureScreen == null) {
                        throw IllegalArgumentException("Argument \"departure_screen\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(
                        LoyaltyDepartureScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"departure_screen\" is missing and does not have an android:defaultValue")
            }
            return LoyaltyFragmentArgs(__bankProductId, __cardId, __departureScreen)
        }
    }
}
