/*
 * Carries the single required bankProductId navigation argument to and from a Bundle under the key
 * "bankProductId". fromBundle throws IllegalArgumentException when the key is missing or holds
 * null, so any instance it returns has a non-null id.
 */
package com.zalsavel.feature.smsinfo.phone.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePhoneFragmentArgs(
    val bankProductId: String,
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankProductId", this.bankProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePhoneFragmentArgs {
            bundle.setClassLoader(ChangePhoneFragmentArgs::class.java.classLoader)
            val __product_id : String?
            if (bundle.containsKey("bankProductId")) {
                __product_id = bundle.getString("bankProductId")
                // A key that is present but null, e.g. from putString("bankProductId", null), is
                // rejected as well.
                if (__product_id == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            return ChangePhoneFragmentArgs(__product_id)
        }
    }
}
