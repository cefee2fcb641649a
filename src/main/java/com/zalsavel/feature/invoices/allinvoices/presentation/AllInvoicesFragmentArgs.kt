/*
 * Holds the all-invoices screen's navigation arguments: one backNavigation value that defaults to
 * PAYMENTS. toBundle stores it under the "backNavigation" key as a Parcelable or a Serializable,
 * depending on which interface the type implements. fromBundle reads it back and falls back to
 * PAYMENTS when the key is absent.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class AllInvoicesFragmentArgs(val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS) : NavArgs {

    @Suppress("CHECKSTYLE:MagicNumber")
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The check runs at run time on the class; if the type is neither Parcelable nor
            // Serializable, the bundle stays empty and fromBundle later returns the default.
            if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                putParcelable(
                    "backNavigation",
                    this@AllInvoicesFragmentArgs.backNavigation as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                putSerializable(
                    "backNavigation",
                    this@AllInvoicesFragmentArgs.backNavigation as Serializable
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllInvoicesFragmentArgs {
            // Sets the class loader so that custom Parcelable types can be unmarshalled from the
            // bundle.
            bundle.classLoader = AllInvoicesFragmentArgs::class.java.classLoader
            val __backNavigation : MoneyOperationResultBackNavigation
            if (bundle.containsKey("backNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    // A key that is present but holds null throws IllegalArgumentException instead
                    // of falling back to the default.
                    __backNavigation = bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                            ?: throw IllegalArgumentException("Argument \"backNavigation\" is marked as non-null but was passed a null value.")
                } else {
                    // Reached only when the key is present but the type implements neither
                    // interface.
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error; the default PAYMENTS matches the constructor's
                // default.
                __backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            return AllInvoicesFragmentArgs(__backNavigation)
        }
    }
}
