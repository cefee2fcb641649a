/*
 * Carries this screen's three navigation arguments and converts them to and from a `Bundle` under
 * fixed string keys. `toBundle` always writes all three keys, including a null
 * `rootSingleProductId`, so a round trip through `fromBundle` succeeds. `fromBundle` requires
 * every key to be present and rejects null for the two non-null ids, throwing
 * `IllegalArgumentException` in each failing case.
 */
package com.zalsavel.feature.history.changecategory.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class HistoryChangeCategoryFragmentArgs(
    val rootSingleProductId: String?,
    val operationId: String,
    val productId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("rootSingleProductId", this.rootSingleProductId)
        result.putString("operationId", this.operationId)
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryChangeCategoryFragmentArgs {
            // The class loader is set before any value is read, so bundle contents unparcel with
            // this class's loader.
            bundle.classLoader = HistoryChangeCategoryFragmentArgs::class.java.classLoader
            // Only the key's presence is checked here. For example, `"rootSingleProductId"` mapped
            // to null yields args with a null id, but leaving the key out throws.
            val __rootSingleProductId: String?
            if (bundle.containsKey("rootSingleProductId")) {
                __rootSingleProductId = bundle.getString("rootSingleProductId")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"rootSingleProductId\" is missing and " +
                        "does not have an android:defaultValue"
                )
            }
            val __operationId: String?
            if (bundle.containsKey("operationId")) {
                __operationId = bundle.getString("operationId")
                // A key that is present but holds null is rejected, because the constructor
                // parameter is non-null.
                if (__operationId == null) {
                    throw IllegalArgumentException(
                        "Argument \"operationId\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"operationId\" is missing and does not have an android:" +
                        "defaultValue"
                )
            }
            val __productId: String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException(
                        "Argument \"productId\" is marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"productId\" is missing and does not have an android:" +
                        "defaultValue"
                )
            }
            // Both `__operationId` and `__productId` are smart-cast to non-null here, since every
            // null path above has already thrown.
            return HistoryChangeCategoryFragmentArgs(__rootSingleProductId, __operationId, __productId)
        }
    }
}
