/*
 * Carries the operations screen's arguments in a Bundle under fixed keys: toBundle writes all four
 * values and fromBundle reads them back. metalId and productId must be present as keys but may
 * hold null. operationType must be present and non-null, and resultBackNavigation falls back to
 * PAYMENTS when it is missing.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

import android.os.Bundle
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.metal.MetalOperation

/**
 * Arguments of the metal account's operations screen: the metal account that is bought into or
 * sold from, the other product of the operation, and the operation itself.
 */
data class MetalOperationsFragmentArgs(
    val metalId: String?,
    val productId: String?,
    val operationType: MetalOperation,
    val resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        // putString with a null value still writes the key, so a null id passes the containsKey
        // check in fromBundle.
        putString("metalId", metalId)
        putString("productId", productId)
        // Enum values are stored as Serializable.
        putSerializable("operationType", operationType)
        putSerializable("resultBackNavigation", resultBackNavigation)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MetalOperationsFragmentArgs {
            // Sets this class's loader so the Serializable values can be read back as the app's
            // types.
            bundle.setClassLoader(MetalOperationsFragmentArgs::class.java.classLoader)
            require(bundle.containsKey("metalId")) { "Required argument \"metalId\" is missing" }
            require(bundle.containsKey("productId")) { "Required argument \"productId\" is missing" }
            // A missing or null operationType throws IllegalArgumentException.
            val operationType = requireNotNull(bundle.getSerializable("operationType") as MetalOperation?) {
                "Required argument \"operationType\" is missing"
            }
            return MetalOperationsFragmentArgs(
                metalId = bundle.getString("metalId"),
                productId = bundle.getString("productId"),
                operationType = operationType,
                resultBackNavigation = bundle.getSerializable("resultBackNavigation") as MoneyOperationResultBackNavigation?
                    ?: MoneyOperationResultBackNavigation.PAYMENTS
            )
        }
    }
}
