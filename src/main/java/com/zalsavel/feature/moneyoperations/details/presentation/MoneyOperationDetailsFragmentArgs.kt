/*
 * Carries the details screen's one required argument, the operation id, into and out of a Bundle
 * under the key operationId, so toBundle and fromBundle round-trip the same value.
 */
package com.zalsavel.feature.moneyoperations.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class MoneyOperationDetailsFragmentArgs(
    val operationId: String
) : NavArgs {

    fun toBundle() = Bundle().apply {
        putString("operationId", operationId)
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyOperationDetailsFragmentArgs {
            bundle.classLoader = MoneyOperationDetailsFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different messages. For example, an
            // empty Bundle reaches the else branch, while putString("operationId", null) passes
            // containsKey and then fails at the elvis.
            return if (bundle.containsKey("operationId")) {
                MoneyOperationDetailsFragmentArgs(bundle.getString("operationId")
                    ?: throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value."))
            } else {
                throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
