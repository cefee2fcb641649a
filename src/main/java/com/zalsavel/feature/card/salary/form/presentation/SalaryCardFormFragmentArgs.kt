/*
 * Converts the single required argument, the account card number, between a Bundle and a typed
 * object.
 */
package com.zalsavel.feature.card.salary.form.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

@Suppress("UNCHECKED_CAST")
data class SalaryCardFormFragmentArgs(
    val accountCardNumber: String,
) : NavArgs {

    /**
     * Writes under the same key that fromBundle reads, so a round trip gives back an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("accountCardNumber", this.accountCardNumber)
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SalaryCardFormFragmentArgs {
            bundle.classLoader = SalaryCardFormFragmentArgs::class.java.classLoader
            val accountCardNumber = bundle.run {
                if (!containsKey("accountCardNumber")) {
                    throw IllegalArgumentException(
                        "Required argument \"accountCardNumber\" is missing and does not have an android:defaultValue"
                    )
                }
                getString("accountCardNumber") ?: throw IllegalArgumentException(
                    "Argument \"accountCardNumber\" is marked as non-null but was passed a null value."
                )
            }
            return SalaryCardFormFragmentArgs(accountCardNumber)
        }
    }
}
