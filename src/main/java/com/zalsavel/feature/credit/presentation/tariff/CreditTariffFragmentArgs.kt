/*
 * Moves the required account number for the tariff screen into and out of a Bundle under the key
 * "accountNumber".
 */
package com.zalsavel.feature.credit.presentation.tariff

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreditTariffFragmentArgs(
    val accountNumber: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditTariffFragmentArgs {
            // Sets the bundle's class loader to this class's loader before reading it.
            bundle.classLoader = CreditTariffFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            return CreditTariffFragmentArgs(__accountNumber)
        }
    }
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        // Writing the same key that fromBundle reads means that fromBundle(toBundle()) gives back
        // an equal instance.
        __outBundle.putString("accountNumber", this.accountNumber)
        return __outBundle
    }
}
