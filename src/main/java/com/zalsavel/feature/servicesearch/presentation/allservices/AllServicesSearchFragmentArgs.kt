/*
 * Holds the two navigation arguments of the all-services search screen and converts them to and
 * from a Bundle. Both arguments are required. The bundle keys "navigationType" and
 * "resultBackNavigation" must be identical in toBundle and fromBundle. Each value is stored as
 * Parcelable if its type implements Parcelable, otherwise as Serializable. Any other type is
 * rejected with UnsupportedOperationException at runtime. Reading back fails with
 * IllegalArgumentException when a key is missing or holds null.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import java.io.Serializable

data class AllServicesSearchFragmentArgs(
    val navigationType: ServiceSelectionType,
    val resultBackNavigation: MoneyOperationResultBackNavigation
) : NavArgs {
    /**
     * The casts cannot be proven by the compiler, so its warning is suppressed. The
     * isAssignableFrom checks ensure that only the cast which holds at runtime is reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable. A Kotlin enum implements neither Parcelable nor Serializable directly, but
        // it is Serializable through java.lang.Enum, so it takes the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(ServiceSelectionType::class.java)) {
            result.putParcelable("navigationType", this.navigationType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ServiceSelectionType::class.java)) {
            result.putSerializable("navigationType", this.navigationType as Serializable)
        } else {
            throw UnsupportedOperationException(ServiceSelectionType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same Parcelable-then-Serializable choice is made for the second argument under its
        // own key.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("resultBackNavigation",
                    this.resultBackNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("resultBackNavigation",
                    this.resultBackNavigation as Serializable)
        } else {
            throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllServicesSearchFragmentArgs {
            // Sets the bundle's class loader to this app's loader, so app-defined Parcelable or
            // Serializable classes can be resolved when values are unmarshalled.
            bundle.classLoader = AllServicesSearchFragmentArgs::class.java.classLoader
            val __navigationType : ServiceSelectionType?
            if (bundle.containsKey("navigationType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceSelectionType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceSelectionType::class.java)) {
                    // The value is read untyped and cast. A value of another type under this key
                    // throws ClassCastException rather than IllegalArgumentException.
                    __navigationType = bundle.get("navigationType") as ServiceSelectionType?
                } else {
                    throw UnsupportedOperationException(ServiceSelectionType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but mapped to null is rejected, because the argument is
                // non-null.
                if (__navigationType == null) {
                    throw IllegalArgumentException("Argument \"navigationType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so an absent key always fails.
                throw IllegalArgumentException("Required argument \"navigationType\" is missing and does not have an android:defaultValue")
            }
            val __resultBackNavigation : MoneyOperationResultBackNavigation?
            if (bundle.containsKey("resultBackNavigation")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
                        Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
                    __resultBackNavigation =
                            bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
                } else {
                    throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__resultBackNavigation == null) {
                    throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultBackNavigation\" is missing and does not have an android:defaultValue")
            }
            // Both locals are non-null here, since every other path above throws.
            return AllServicesSearchFragmentArgs(__navigationType, __resultBackNavigation)
        }
    }
}
