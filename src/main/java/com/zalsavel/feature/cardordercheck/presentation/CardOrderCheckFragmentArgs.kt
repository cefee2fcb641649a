/*
 * Carries the eight string arguments that the card-order check screen receives through Jetpack
 * Navigation, and converts them to and from a Bundle. toBundle writes each property under a
 * snake_case key, and fromBundle reads the same keys back, so the key strings in the two methods
 * must stay in step. fromBundle accepts a bundle only if every key is present and non-null, so a
 * caller must supply all eight values, because none has a default.
 */
package com.zalsavel.feature.cardordercheck.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All eight properties are non-null Strings, so a built instance never holds a missing value, and
 * as a data class two instances with equal strings compare equal.
 */
data class CardOrderCheckFragmentArgs(
    val cardName: String,
    val paymentSystemCode: String,
    val tariffCode: String,
    val surname: String,
    val name: String,
    val phone: String,
    val email: String,
    val regionTitle: String,
) : NavArgs {
    /**
     * Builds a new Bundle on each call, with one entry per property; for example, cardName "Gold"
     * is stored as card_name and fromBundle turns it back into cardName "Gold".
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("card_name", this.cardName)
        __result.putString("payment_system_code", this.paymentSystemCode)
        __result.putString("tariff_code", this.tariffCode)
        __result.putString("surname", this.surname)
        __result.putString("name", this.name)
        __result.putString("phone", this.phone)
        __result.putString("email", this.email)
        __result.putString("region_title", this.regionTitle)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardOrderCheckFragmentArgs {
            // Points the bundle at this class's loader before any value is read, so unparcelling
            // the bundle's contents uses it.
            bundle.classLoader = CardOrderCheckFragmentArgs::class.java.classLoader
            // Each argument below goes through the same two checks, so a missing key and a key
            // mapped to null throw IllegalArgumentException with different messages that show
            // which case occurred.
            val __cardName : String?
            if (bundle.containsKey("card_name")) {
                // getString gives null both for an explicit null value and for a value of another
                // type stored under this key, and both land on the null check below.
                __cardName = bundle.getString("card_name")
                if (__cardName == null) {
                    throw IllegalArgumentException("Argument \"card_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no fallback value, so reading the arguments fails here instead
                // of building an object with a blank field.
                throw IllegalArgumentException("Required argument \"card_name\" is missing and does not have an android:defaultValue")
            }
            val __paymentSystemCode : String?
            if (bundle.containsKey("payment_system_code")) {
                __paymentSystemCode = bundle.getString("payment_system_code")
                if (__paymentSystemCode == null) {
                    throw IllegalArgumentException("Argument \"payment_system_code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payment_system_code\" is missing and does not have an android:defaultValue")
            }
            val __tariffCode : String?
            if (bundle.containsKey("tariff_code")) {
                __tariffCode = bundle.getString("tariff_code")
                if (__tariffCode == null) {
                    throw IllegalArgumentException("Argument \"tariff_code\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tariff_code\" is missing and does not have an android:defaultValue")
            }
            val __surname : String?
            if (bundle.containsKey("surname")) {
                __surname = bundle.getString("surname")
                if (__surname == null) {
                    throw IllegalArgumentException("Argument \"surname\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"surname\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __regionTitle : String?
            if (bundle.containsKey("region_title")) {
                __regionTitle = bundle.getString("region_title")
                if (__regionTitle == null) {
                    throw IllegalArgumentException("Argument \"region_title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"region_title\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all eight checks pass, and the values go in by position; since
            // every parameter is a String, swapping two of them would still compile, so this order
            // must match the constructor's.
            return CardOrderCheckFragmentArgs(__cardName, __paymentSystemCode, __tariffCode, __surname,
                    __name, __phone, __email, __regionTitle)
        }
    }
}
