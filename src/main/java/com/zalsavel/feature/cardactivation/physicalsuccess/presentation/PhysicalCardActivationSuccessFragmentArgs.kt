/*
 * Carries the one required bank product id into the success screen and converts it to and from a
 * Bundle under the key bankProductId, which both directions must spell the same way.
 */
package com.zalsavel.feature.cardactivation.physicalsuccess.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class PhysicalCardActivationSuccessFragmentArgs(
    val bankProductId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankProductId", bankProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhysicalCardActivationSuccessFragmentArgs {
            bundle.classLoader = PhysicalCardActivationSuccessFragmentArgs::class.java.classLoader
            val __bankProductId : String?
            if (bundle.containsKey("bankProductId")) {
                __bankProductId = bundle.getString("bankProductId")
                if (__bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            return PhysicalCardActivationSuccessFragmentArgs(__bankProductId)
        }
    }
}
