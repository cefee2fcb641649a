/*
 * Holds the two navigation arguments for the card selection sheet, a transaction id and an array
 * of returned products, and converts them to and from a Bundle under the keys "transactionId" and
 * "returnProducts". toBundle writes both keys with non-null values, so fromBundle can read its
 * output back.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Because returnProducts is an Array, the data class equals and hashCode compare it by reference,
 * so two instances with equal contents are not equal.
 */
data class SelectCompensationCardBottomSheetDialogFragmentArgs(
    val transactionId: String,
    val returnProducts: Array<String>,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transactionId", this.transactionId)
        result.putStringArray("returnProducts", this.returnProducts)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SelectCompensationCardBottomSheetDialogFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = SelectCompensationCardBottomSheetDialogFragmentArgs::class.java.classLoader
            val __transactionId: String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
                // A key that is present but holds null fails with its own message, separate from a
                // missing key.
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            val __returnProducts: Array<String>?
            if (bundle.containsKey("returnProducts")) {
                __returnProducts = bundle.getStringArray("returnProducts")
                if (__returnProducts == null) {
                    throw IllegalArgumentException("Argument \"returnProducts\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"returnProducts\" is missing and does not have an android:defaultValue")
            }
            // Both arguments must be present and non-null. Otherwise an IllegalArgumentException
            // is thrown before any instance is built.
            return SelectCompensationCardBottomSheetDialogFragmentArgs(__transactionId, __returnProducts)
        }
    }
}
