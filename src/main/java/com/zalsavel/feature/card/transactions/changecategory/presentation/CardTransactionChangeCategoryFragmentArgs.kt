/*
 * Carries the two string navigation arguments, an operation id and a product id, that open the
 * change-category screen, and converts them to and from a Bundle. toBundle writes both values
 * under fixed keys, and fromBundle reads them back under the same keys, so the key strings must
 * stay identical on both sides. fromBundle throws IllegalArgumentException when either key is
 * absent or holds null.
 */
package com.zalsavel.feature.card.transactions.changecategory.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardTransactionChangeCategoryFragmentArgs(
    val operationId: String,
    val productId: String,
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    fun toBundle(): Bundle = Bundle().apply {
        putString("operationId", this@CardTransactionChangeCategoryFragmentArgs.operationId)
        putString("productId", this@CardTransactionChangeCategoryFragmentArgs.productId)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CardTransactionChangeCategoryFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = CardTransactionChangeCategoryFragmentArgs::class.java.classLoader
            // operationId is checked before productId, so a bundle missing both fails with the
            // operationId message.
            val __operationId : String?
            if (bundle.containsKey("operationId")) {
                __operationId = bundle.getString("operationId")
                if (__operationId == null) {
                    throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
            }
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return CardTransactionChangeCategoryFragmentArgs(operationId =
                    __operationId
                    , productId =
                    __productId
                    )
        }
    }
}
