/*
 * Holds the screen's one required argument, productId, written to and read from a Bundle under the
 * key "productId". fromBundle throws IllegalArgumentException both when the key is absent and when
 * it maps to null.
 */
package com.zalsavel.feature.closedeposit.presentation.multiconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CloseMultiDepositConfirmationFragmentArgs(
    val productId: String
) : NavArgs {

    fun toBundle() = Bundle().also {
        it.putString("productId", productId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CloseMultiDepositConfirmationFragmentArgs {
            bundle.classLoader = CloseMultiDepositConfirmationFragmentArgs::class.java.classLoader
            // Checking containsKey first separates a missing key from a stored null, so each case
            // gets its own error message.
            val productId: String? = if (bundle.containsKey("productId")) {
                bundle.getString("productId")
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            productId ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            return CloseMultiDepositConfirmationFragmentArgs(
                productId = productId,
            )
        }
    }
}
