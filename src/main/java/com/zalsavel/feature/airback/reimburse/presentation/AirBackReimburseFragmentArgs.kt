/*
 * Carries the coupon id and amount for the reimbursement screen. It converts them to and from a
 * Bundle under the keys couponId and amount, and both values are required.
 */
package com.zalsavel.feature.airback.reimburse.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AirBackReimburseFragmentArgs(val couponId: String, val amount: String) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("couponId", this.couponId)
        result.putString("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AirBackReimburseFragmentArgs {
            // Sets this class's loader on the bundle before any value is read from it.
            bundle.classLoader = AirBackReimburseFragmentArgs::class.java.classLoader

            // The couponId key is checked first. A missing key and a present but null value each
            // throw IllegalArgumentException, each with its own message.
            val couponId = if (bundle.containsKey("couponId")) {
                bundle.getString("couponId") ?: throw IllegalArgumentException(
                    "Argument \"couponId\" is marked as " +
                        "non-null but was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"couponId\" is missing and " +
                        "does not have an android:defaultValue"
                )
            }
            // The amount key is validated the same way. For example, a bundle holding only
            // couponId passes the first check and then throws here.
            val amount = if (bundle.containsKey("amount")) {
                bundle.getString("amount") ?: throw IllegalArgumentException(
                    "Argument \"amount\" is marked as non-null but" +
                        " was passed a null value."
                )
            } else {
                throw IllegalArgumentException(
                    "Required argument \"amount\" is missing and " +
                        "does not have an android:defaultValue"
                )
            }
            return AirBackReimburseFragmentArgs(couponId = couponId, amount = amount)
        }
    }
}
