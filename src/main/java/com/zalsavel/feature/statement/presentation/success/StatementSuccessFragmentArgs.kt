/*
 * Carries the one required argument, email, for the success screen and converts it to and from a
 * Bundle under the key "email". A bundle built by toBundle always parses back through fromBundle
 * into an equal instance.
 */
package com.zalsavel.feature.statement.presentation.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class StatementSuccessFragmentArgs(
    val email: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementSuccessFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = StatementSuccessFragmentArgs::class.java.classLoader
            val emailVal : String?
            if (!bundle.containsKey("email")) {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            } else {
                emailVal = bundle.getString("email")
                if (emailVal == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            }
            return StatementSuccessFragmentArgs(emailVal)
        }
    }
}
