/*
 * Carries the result screen's message and success flag between destinations as a Bundle. toBundle
 * writes both under the keys "message" and "success". fromBundle reads them back under the same
 * keys and throws IllegalArgumentException for a missing key or a null message.
 */
package com.zalsavel.feature.offers.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferResultFragmentArgs(
    val message: String,
    val success: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        result.putBoolean("success", this.success)
        return result
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferResultFragmentArgs {
            bundle.classLoader = OfferResultFragmentArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // This check matters because getBoolean returns false for an absent key. Without it, a
            // missing flag would quietly become an error result.
            if (!bundle.containsKey("success")) {
                throw IllegalArgumentException("Required argument \"success\" is missing and does not have an android:defaultValue")
            }
            return OfferResultFragmentArgs(
                __message,
                bundle.getBoolean("success")
            )
        }
    }
}
