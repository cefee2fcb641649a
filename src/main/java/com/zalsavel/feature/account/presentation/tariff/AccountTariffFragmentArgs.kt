/*
 * Carries the single bankProductId navigation argument to AccountTariffFragment and converts it to
 * and from a Bundle under the key "bankProductId". fromBundle throws IllegalArgumentException both
 * when the key is missing and when it holds null, so any instance it returns has a non-null id.
 */
package com.zalsavel.feature.account.presentation.tariff

import android.os.Bundle

import androidx.navigation.NavArgs

data class AccountTariffFragmentArgs(
    val bankProductId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankProductId", this.bankProductId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTariffFragmentArgs {
            // The class loader is set before any read so that stored values resolve against this
            // class's loader.
            bundle.classLoader = AccountTariffFragmentArgs::class.java.classLoader
            val bankProductId : String?
            if (bundle.containsKey("bankProductId")) {
                bankProductId = bundle.getString("bankProductId")
                if (bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            return AccountTariffFragmentArgs(bankProductId)
        }
    }
}
