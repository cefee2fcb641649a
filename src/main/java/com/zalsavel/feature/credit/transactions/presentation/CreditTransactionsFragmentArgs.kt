/*
 * Carries the required product id navigation argument and converts it to and from a Bundle under
 * the key "productId".
 */
package com.zalsavel.feature.credit.transactions.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CreditTransactionsFragmentArgs(
    val productId: String,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("productId", this@CreditTransactionsFragmentArgs.productId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditTransactionsFragmentArgs {
            // Sets the class loader before reading the bundle. Both a missing key and a null value
            // throw IllegalArgumentException, so the returned productId is never null.
            bundle.setClassLoader(CreditTransactionsFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CreditTransactionsFragmentArgs(__productId)
        }
    }
}
