/*
 * Converts the repayment screen's two navigation arguments, an account number and a repayment
 * flag, to and from a Bundle under the fixed keys "accountNumber" and "repaymentAllowed". toBundle
 * writes both values. fromBundle reads them back and throws IllegalArgumentException when either
 * key is absent or the account number is null.
 */
package com.zalsavel.feature.credit.presentation.repayment

import android.os.Bundle
import androidx.navigation.NavArgs

data class RepaymentFragmentArgs(val accountNumber: String, val repaymentAllowed: Boolean) :
    NavArgs {
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("accountNumber", this.accountNumber)
        __result.putBoolean("repaymentAllowed", this.repaymentAllowed)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepaymentFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve classes when it is
            // unparceled.
            bundle.classLoader = RepaymentFragmentArgs::class.java.classLoader
            val __accountNumber : String?
            if (bundle.containsKey("accountNumber")) {
                __accountNumber = bundle.getString("accountNumber")
                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__accountNumber == null) {
                    throw IllegalArgumentException("Argument \"accountNumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"accountNumber\" is missing and does not have an android:defaultValue")
            }
            val __repaymentAllowed : Boolean
            // The key check matters because getBoolean returns false for a missing key, which
            // would look the same as a real false.
            if (bundle.containsKey("repaymentAllowed")) {
                __repaymentAllowed = bundle.getBoolean("repaymentAllowed")
            } else {
                throw IllegalArgumentException("Required argument \"repaymentAllowed\" is missing and does not have an android:defaultValue")
            }
            return RepaymentFragmentArgs(__accountNumber, __repaymentAllowed)
        }
    }
}
