/*
 * Carries the optional superToken navigation argument and writes it to or reads it from a Bundle
 * under the key superToken.
 */
package com.zalsavel.feature.session.changepin.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePinFragmentArgs(val superToken: String?) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("superToken", this.superToken)
        return result
    }

    companion object {

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ChangePinFragmentArgs {
            bundle.classLoader = ChangePinFragmentArgs::class.java.classLoader
            // The key must be present, but its value may be null. A Bundle with superToken mapped
            // to null gives args with a null token, while a Bundle without the key throws.
            return if (bundle.containsKey("superToken")) {
                val superToken = bundle.getString("superToken")
                ChangePinFragmentArgs(superToken)
            } else {
                throw IllegalArgumentException("Required argument \"superToken\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
