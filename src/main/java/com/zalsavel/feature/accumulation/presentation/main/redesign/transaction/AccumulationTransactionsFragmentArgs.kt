/*
 * Carries the single navigation argument of the transactions screen, productId, and converts it to
 * and from a Bundle under the key "productId". For example, productId "42" gives a Bundle whose
 * "productId" entry is "42", and fromBundle on that Bundle returns args with "42".
 */
package com.zalsavel.feature.accumulation.presentation.main.redesign.transaction

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AccumulationTransactionsFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccumulationTransactionsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(
                AccumulationTransactionsFragmentArgs::class.java.getClassLoader())
            // A missing key and a key that maps to null both throw IllegalArgumentException, each
            // with its own message.
            if (bundle.containsKey("productId")) {
                val productId = bundle.getString("productId") ?: throw IllegalArgumentException(
                    "Argument \"productId\" is marked as non-null but was passed a null value.")
                return AccumulationTransactionsFragmentArgs(productId)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
