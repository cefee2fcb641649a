/*
 * Carries the four navigation arguments of the create-template screen and converts them to and
 * from a Bundle under fixed string keys that both directions must share. toBundle writes the
 * strings directly. For resultBackNavigation it checks at run time whether the class is Parcelable
 * or Serializable and stores it that way. fromBundle reads every key back and throws
 * IllegalArgumentException when a required key is absent or a non-null value is null.
 */
package com.zalsavel.feature.templates.create.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation

data class CreateTemplateFragmentArgs(
    val providerId: String,
    val providerName: String,
    val providerIconUrl: String?,
    val resultBackNavigation: MoneyOperationResultBackNavigation
) : NavArgs {
    /**
     * The warning for the casts is suppressed because the isAssignableFrom check before each cast
     * ensures the cast succeeds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("providerId", this.providerId)
        result.putString("providerName", this.providerName)
        result.putString("providerIconUrl", this.providerIconUrl)
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putParcelable(
                "resultBackNavigation",
                this.resultBackNavigation as Parcelable
            )
        } else if (java.io.Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
            result.putSerializable(
                "resultBackNavigation",
                this.resultBackNavigation as java.io.Serializable
            )
        } else {
            // Reached only when the class implements neither interface; the call then ends without
            // returning a bundle.
            throw UnsupportedOperationException(
                MoneyOperationResultBackNavigation::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateTemplateFragmentArgs {
            // Setting the class loader before any read lets the Bundle unmarshal Parcelable values
            // whose classes come from this code's class loader.
            bundle.classLoader = CreateTemplateFragmentArgs::class.java.classLoader
            val __providerId: String?
            if (bundle.containsKey("providerId")) {
                __providerId = bundle.getString("providerId")
                if (__providerId == null) {
                    throw IllegalArgumentException("Argument \"providerId\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key and a key present with a null value throw with different messages.
                throw IllegalArgumentException("Required argument \"providerId\" is missing and does not have an android:defaultValue")
            }
            val __providerName: String?
            if (bundle.containsKey("providerName")) {
                __providerName = bundle.getString("providerName")
                if (__providerName == null) {
                    throw IllegalArgumentException("Argument \"providerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"providerName\" is missing and does not have an android:defaultValue")
            }
            // providerIconUrl may be null, but its key is still required: a missing key throws,
            // while a stored null is accepted.
            val __providerIconUrl: String?
            if (bundle.containsKey("providerIconUrl")) {
                __providerIconUrl = bundle.getString("providerIconUrl")
            } else {
                throw IllegalArgumentException("Required argument \"providerIconUrl\" is missing and does not have an android:defaultValue")
            }
            val __resultBackNavigation: MoneyOperationResultBackNavigation
            if (bundle.containsKey("resultBackNavigation")) {
                // The read is guarded by the same Parcelable-or-Serializable test as toBundle.
                // bundle.get returns whichever form was stored, and the cast throws
                // ClassCastException if a different type sits under the key.
                if (Parcelable::class.java.isAssignableFrom(
                        MoneyOperationResultBackNavigation::class.java
                    ) ||
                    java.io.Serializable::class.java.isAssignableFrom(
                        MoneyOperationResultBackNavigation::class.java
                    )
                ) {
                    __resultBackNavigation = bundle.get("resultBackNavigation")?.let {
                        it as MoneyOperationResultBackNavigation
                    } ?: throw IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        MoneyOperationResultBackNavigation::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"resultBackNavigation\" is missing and does not have an android:defaultValue")
            }

            return CreateTemplateFragmentArgs(
                providerId = __providerId,
                providerName = __providerName,
                providerIconUrl = __providerIconUrl,
                resultBackNavigation = __resultBackNavigation
            )
        }
    }
}
