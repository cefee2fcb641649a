/*
 * Carries the credit form screen's arguments and converts them to and from a Bundle under the keys
 * offerId, isCard and amountLimit. toBundle and fromBundle must use the same key strings, since
 * fromBundle refuses any bundle that lacks one of them.
 */
package com.zalsavel.feature.offers.form.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreditFormFragmentArgs(
    val offerId: String,
    val isCard: Boolean,
    val amountLimit: Long
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerId", this.offerId)
        result.putBoolean("isCard", this.isCard)
        result.putLong("amountLimit", this.amountLimit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditFormFragmentArgs {
            // The class loader is set before any read so the bundle unpacks with this module's
            // classes.
            bundle.classLoader = CreditFormFragmentArgs::class.java.classLoader
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                // A key that is present but holds null also fails, because offerId is non-null.
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            val __isCard : Boolean
            // Without this check a missing isCard would quietly read as false.
            if (bundle.containsKey("isCard")) {
                __isCard = bundle.getBoolean("isCard")
            } else {
                throw IllegalArgumentException("Required argument \"isCard\" is missing and does not have an android:defaultValue")
            }
            val __amountLimit : Long
            // Without this check a missing amountLimit would quietly read as 0.
            if (bundle.containsKey("amountLimit")) {
                __amountLimit = bundle.getLong("amountLimit")
            } else {
                throw IllegalArgumentException("Required argument \"amountLimit\" is missing and does not have an android:defaultValue")
            }
            return CreditFormFragmentArgs(__offerId, __isCard, __amountLimit)
        }
    }
}
