/*
 * Converts the templates screen's single backNavigation argument between a typed value and a
 * Bundle. toBundle writes it under the "backNavigation" key, and fromBundle reads it back, falling
 * back to PAYMENTS when the key is absent.
 */
package com.zalsavel.feature.templates.list.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class TemplatesFragmentArgs(
    val backNavigation: MoneyOperationResultBackNavigation = MoneyOperationResultBackNavigation.PAYMENTS,
) : NavArgs {
    @Suppress("CheckResult")
    fun toBundle(): Bundle {
        val __result = Bundle()
        // The Parcelable check comes first, so a type implementing both interfaces is stored as
        // Parcelable. If it implements neither, nothing is written, and fromBundle then returns
        // the PAYMENTS default.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            __result.putParcelable("backNavigation", this.backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            __result.putSerializable("backNavigation", this.backNavigation as Serializable)
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TemplatesFragmentArgs {
            // Setting the class loader lets the bundle resolve the argument's class when it
            // unpacks a stored Parcelable.
            bundle.classLoader = TemplatesFragmentArgs::class.java.classLoader
            val __backNavigation : MoneyOperationResultBackNavigation
            if (bundle.containsKey("backNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    // A key that is present but mapped to null is rejected rather than defaulted,
                    // because the property is non-null.
                    __backNavigation = bundle.get("backNavigation") as MoneyOperationResultBackNavigation?
                            ?: throw IllegalArgumentException("Argument " + "\"backNavigation\" is marked as" +
                                    " non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
            } else {
                // A missing key gets the same PAYMENTS default as the constructor.
                __backNavigation = MoneyOperationResultBackNavigation.PAYMENTS
            }
            return TemplatesFragmentArgs(__backNavigation)
        }
    }
}
