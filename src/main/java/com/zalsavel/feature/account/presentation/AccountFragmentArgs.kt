/*
 * Carries the account screen's one required productId argument to and from a Bundle, with both
 * directions using the "productId" key.
 */
package com.zalsavel.feature.account.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccountFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountFragmentArgs {
            // Set before reading so any value unparcelled from the bundle resolves against this
            // module's classes.
            bundle.setClassLoader(AccountFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return AccountFragmentArgs(__productId)
        }
    }
}
