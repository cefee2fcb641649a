/*
 * Holds the four arguments of the send-credit form screen and converts them to and from a Bundle
 * keyed by the property names. toBundle writes every field. fromBundle reads each one back and
 * fails if any key is absent, because none of them has a default.
 */
package com.zalsavel.feature.offers.send.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SendCreditFormFragmentArgs(
    val offerId: String,
    val isCard: Boolean,
    val finalPageNumber: Int,
    val amountLimit: Long,
) : NavArgs {

    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        // These keys must match the ones read in fromBundle; renaming only one side breaks the
        // round trip with a missing-argument exception.
        val result = Bundle()
        result.putString("offerId", offerId)
        result.putBoolean("isCard", isCard)
        result.putInt("finalPageNumber", finalPageNumber)
        result.putLong("amountLimit", amountLimit)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod")
        fun fromBundle(bundle: Bundle): SendCreditFormFragmentArgs {
            // Sets this class's loader on the bundle before any value is read, so any parcelled
            // content is unmarshalled with this module's classes.
            bundle.classLoader = SendCreditFormFragmentArgs::class.java.classLoader
            val __offerId : String?
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getString("offerId")
                if (__offerId == null) {
                    throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            val __isCard : Boolean
            // Primitive arguments are only checked for presence, because getBoolean, getInt and
            // getLong return primitives and cannot yield null.
            if (bundle.containsKey("isCard")) {
                __isCard = bundle.getBoolean("isCard")
            } else {
                throw IllegalArgumentException("Required argument \"isCard\" is missing and does not have an android:defaultValue")
            }
            val __finalPageNumber : Int
            if (bundle.containsKey("finalPageNumber")) {
                __finalPageNumber = bundle.getInt("finalPageNumber")
            } else {
                throw IllegalArgumentException("Required argument \"finalPageNumber\" is missing and does not have an android:defaultValue")
            }
            val __amountLimit : Long
            if (bundle.containsKey("amountLimit")) {
                __amountLimit = bundle.getLong("amountLimit")
            } else {
                throw IllegalArgumentException("Required argument \"amountLimit\" is missing and does not have an android:defaultValue")
            }
            // Positional arguments must follow the constructor order: offerId, isCard,
            // finalPageNumber, then amountLimit.
            return SendCreditFormFragmentArgs(__offerId, __isCard, __finalPageNumber, __amountLimit)
        }
    }
}
