/*
 * Carries the four navigation arguments for the card-conditions screen and converts them to and
 * from an Android Bundle under fixed string keys. toBundle writes every field, and fromBundle
 * reads them back using the same keys, so renaming a key in only one method breaks the round trip.
 * In fromBundle the three string arguments are required and throw IllegalArgumentException when
 * missing or null, while the auth-zone flag falls back to false.
 */
package com.zalsavel.feature.cardconditions.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardConditionsFragmentArgs(

    val cardName: String,

    val paymentSystemCode: String,

    val tariffCode: String,

    val isAuthZone: Boolean = false

) : NavArgs {
    /**
     * Writes all four keys, including the flag even when it is false, so a bundle built here
     * always satisfies the checks in fromBundle.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("card_name", this.cardName)
        result.putString("payment_system_code", this.paymentSystemCode)
        result.putString("tariff_code", this.tariffCode)
        result.putBoolean("is_auth_zone", this.isAuthZone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardConditionsFragmentArgs {
            // Puts this class's loader on the bundle before any read, so any unparcelling done by
            // the getters uses it.
            bundle.setClassLoader(CardConditionsFragmentArgs::class.java.classLoader)

            val __cardName : String?
            if (bundle.containsKey("card_name")) {
                __cardName = bundle.getString("card_name")
                if (__cardName == null) {
                    throw IllegalArgumentException("Argument \"card_name\" is marked as non-null but was passed a null value.")
                }
            } else {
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

            val __isAuthZone : Boolean
            // Unlike the string arguments, an absent flag is not an error; it becomes false, the
            // same default the constructor declares.
            if (bundle.containsKey("is_auth_zone")) {
                __isAuthZone = bundle.getBoolean("is_auth_zone")
            } else {
                __isAuthZone = false
            }

            return CardConditionsFragmentArgs(
                __cardName,
                __paymentSystemCode,
                __tariffCode,
                __isAuthZone,
                )
        }
    }
}
