/*
 * Carries the card identifier as a navigation argument: toBundle writes it under the "cardId" key,
 * and fromBundle reads it back and throws IllegalArgumentException when the key is missing.
 */
package com.zalsavel.feature.cardlimits.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardLimitsFragmentArgs(
    val cardId: String
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardId", this.cardId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardLimitsFragmentArgs {
            // Sets the class loader before any read so the bundle's contents are unparcelled with
            // this module's classes.
            bundle.classLoader = CardLimitsFragmentArgs::class.java.classLoader
            val __cardId : String?
            if (bundle.containsKey("cardId")) {
                __cardId = bundle.getString("cardId")
                // A key that is present but holds null also fails, because cardId is non-nullable.
                if (__cardId == null) {
                    throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
            }
            return CardLimitsFragmentArgs(__cardId)
        }
    }
}
