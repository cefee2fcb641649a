/*
 * Moves the one required navigation argument, bankProductId, to and from a Bundle under that same
 * key. toBundle writes the string. fromBundle rebuilds the args and throws
 * IllegalArgumentException when the key is missing or holds null, because the field is non-null.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class VirtualCardActivationSuccessFragmentArgs(
    val bankProductId: String
) : NavArgs {
    
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankProductId", this.bankProductId)
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VirtualCardActivationSuccessFragmentArgs {
            // The class loader is set before anything is read, so the Bundle unparcels with this
            // class's loader.
            bundle.classLoader = VirtualCardActivationSuccessFragmentArgs::class.java.classLoader
            val __bankProductId : String?
            if (bundle.containsKey("bankProductId")) {
                __bankProductId = bundle.getString("bankProductId")
                // A key that is present but holds null is rejected just like a missing key, only
                // with a different message.
                if (__bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            return VirtualCardActivationSuccessFragmentArgs(__bankProductId)
        }
    }
}
