/*
 * Holds the three arguments that the confirmation screen needs and converts them to and from a
 * Bundle under the keys declarationUrl, restructuringId and isMortgage. toBundle and fromBundle
 * must use the same key strings, or fromBundle fails on a bundle built by toBundle. The view model
 * reads declarationUrl and restructuringId from an injected instance of this class.
 */
package com.zalsavel.feature.offers.restructuring.confirm.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class RestructuringConfirmFragmentArgs(
    val declarationUrl: String,
    val restructuringId: String,
    val isMortgage: Boolean
) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("declarationUrl", declarationUrl)
        bundle.putString("restructuringId", restructuringId)
        bundle.putBoolean("isMortgage", isMortgage)
        return bundle
    }

    companion object {

        @JvmStatic
        @Suppress("unused", "NAME_SHADOWING")
        fun fromBundle(bundle: Bundle): RestructuringConfirmFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = RestructuringConfirmFragmentArgs::class.java.classLoader
            val declarationUrl: String
            // A missing key and a key holding null both throw IllegalArgumentException, so a
            // returned instance never holds a null string.
            if (bundle.containsKey("declarationUrl")) {
                declarationUrl = bundle.getString("declarationUrl")
                    ?: throw IllegalArgumentException("Argument \"declarationUrl\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"declarationUrl\" is missing and does not have an android:defaultValue")
            }
            val restructuringId: String
            if (bundle.containsKey("restructuringId")) {
                restructuringId = bundle.getString("restructuringId")
                    ?: throw IllegalArgumentException("Argument \"restructuringId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"restructuringId\" is missing and does not have an android:defaultValue")
            }
            val isMortgage: Boolean
            // The containsKey check is needed because getBoolean returns false for an absent key,
            // which would hide a missing argument.
            if (bundle.containsKey("isMortgage")) {
                isMortgage = bundle.getBoolean("isMortgage")
            } else {
                throw IllegalArgumentException("Required argument \"isMortgage\" is missing and does not have an android:defaultValue")
            }
            return RestructuringConfirmFragmentArgs(declarationUrl, restructuringId, isMortgage)
        }
    }
}
