/*
 * Carries the single required bankProductId navigation argument to and from a Bundle under the key
 * "bankProductId". fromBundle is the strict reader: it rejects a missing key and also a null
 * value.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationsActivationFragmentArgs(
    val bankProductId: String
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("bankProductId", this@NotificationsActivationFragmentArgs.bankProductId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationsActivationFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = NotificationsActivationFragmentArgs::class.java.classLoader
            val __bankProductId : String
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message.
            if (bundle.containsKey("bankProductId")) {
                __bankProductId = bundle.getString("bankProductId")
                    ?: throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            return NotificationsActivationFragmentArgs(__bankProductId)
        }
    }
}
