/*
 * Carries the single required backNavigation argument for the autopayments screen to and from a
 * Bundle under the key backNavigation. toBundle stores it as Parcelable or Serializable, depending
 * on which one MoneyOperationResultBackNavigation implements. fromBundle reads it back and throws
 * when the key is missing or its value is null.
 */
package com.zalsavel.feature.autopayments.list.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import java.io.Serializable

data class AutopaymentsFragmentArgs(
    val backNavigation: MoneyOperationResultBackNavigation
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable("backNavigation", this.backNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable("backNavigation", this.backNavigation as Serializable)
        } else {
            throw UnsupportedOperationException(
                MoneyOperationResultBackNavigation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @Suppress("CyclomaticComplexMethod", "WeakerAccess")
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutopaymentsFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal Parcelable classes defined in the
            // app.
            bundle.classLoader = AutopaymentsFragmentArgs::class.java.classLoader
            return AutopaymentsFragmentArgs(
                backNavigation = when {
                    bundle.containsKey("backNavigation") -> {
                        when {
                            Parcelable::class.java.isAssignableFrom(
                                MoneyOperationResultBackNavigation::class.java
                            ) || Serializable::class.java.isAssignableFrom(
                                MoneyOperationResultBackNavigation::class.java
                            ) ->
                                bundle.get("backNavigation") as MoneyOperationResultBackNavigation?

                            else -> throw UnsupportedOperationException(
                                MoneyOperationResultBackNavigation::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                            )
                        } ?: throw IllegalArgumentException(
                            "Argument \"backNavigation\" is marked as non-null but was " +
                                 "passed a null value."
                        )
                    }
                    else -> throw IllegalArgumentException(
                        "Required argument \"backNavigation\" is missing and does not have an android:defaultValue"
                    )
                }
            )
        }
    }
}
