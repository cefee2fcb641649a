/*
 * Holds the single required productId navigation argument for this confirmation screen, writing it
 * into a Bundle under the key "productId" and reading it back from a Bundle with validation.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CloseMonoDepositConfirmationFragmentArgs(
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): CloseMonoDepositConfirmationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CloseMonoDepositConfirmationFragmentArgs::class.java.classLoader
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                // A key that is present but holds null is rejected just like a missing key, so
                // every instance returned here has a non-null productId.
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CloseMonoDepositConfirmationFragmentArgs(__productId)
        }
    }
}
