/*
 * Carries the resultBackNavigation argument to and from a Bundle under the key
 * "resultBackNavigation", with PAYMENTS as the default. toBundle picks Parcelable or Serializable
 * storage from the interfaces the type implements. fromBundle reads the value back and rejects a
 * stored null.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class InternalTransferAutopaymentFragmentArgs(

    val resultBackNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() =
            Bundle().apply {
                // Parcelable is checked first, so a type implementing both is stored as
                // Parcelable; if it implements neither, nothing is written and fromBundle later
                // falls back to PAYMENTS.
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    putParcelable(
                    "resultBackNavigation", this@InternalTransferAutopaymentFragmentArgs
                            .resultBackNavigation as Parcelable
                )
                } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    putSerializable(
                    "resultBackNavigation", this@InternalTransferAutopaymentFragmentArgs
                            .resultBackNavigation as Serializable
                )
                }
            }

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")

        @JvmStatic
        fun fromBundle(bundle: Bundle): InternalTransferAutopaymentFragmentArgs {
            // The class loader is set so the Bundle can unparcel the custom type with this class's
            // loader.
            bundle.classLoader = InternalTransferAutopaymentFragmentArgs::class.java.classLoader
            val __resultBackNavigation :
                    MoneyOperationResultBackNavigation
            // A missing key yields PAYMENTS, but a present key holding null throws rather than
            // using the default.
            if (bundle.containsKey("resultBackNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
                    Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)
                ) {
                    __resultBackNavigation = bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
                            ?: throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key is present and the type implements neither
                    // interface.
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __resultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            return InternalTransferAutopaymentFragmentArgs(__resultBackNavigation)
        }
    }
}
