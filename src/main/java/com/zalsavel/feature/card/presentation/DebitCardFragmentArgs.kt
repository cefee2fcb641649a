/*
 * Holds the single required argument of the debit card screen and converts it to and from a Bundle
 * under the key cardNavigationArguments. toBundle stores it as Parcelable or Serializable,
 * depending on what CardNavigationArguments implements. fromBundle reads it back under the same
 * key and throws on an absent or null value, so both sides must agree on that key.
 */
package com.zalsavel.feature.card.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.domain.entity.card.CardNavigationArguments
import java.io.Serializable

data class DebitCardFragmentArgs(
    val cardNavigationArguments: CardNavigationArguments,
) : NavArgs {
    @Suppress("CHECKSTYLE:THROWSCOUNT")
    @SuppressWarnings("ThrowsCount", "ImplicitNullableNothingType")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch, and Parcelable wins when the class implements both.
        if (Parcelable::class.java.isAssignableFrom(CardNavigationArguments::class.java)) {
            result.putParcelable("cardNavigationArguments", this.cardNavigationArguments)
        } else if (Serializable::class.java.isAssignableFrom(CardNavigationArguments::class.java)) {
            result.putSerializable("cardNavigationArguments", this.cardNavigationArguments as Serializable)
        } else {
            throw UnsupportedOperationException(CardNavigationArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CHECKSTYLE:THROWSCOUNT")
        @SuppressWarnings("ThrowsCount")
        fun fromBundle(bundle: Bundle): DebitCardFragmentArgs {
            // The bundle's class loader is set to this class's loader so that the stored
            // Parcelable or Serializable can be resolved when it is read back.
            bundle.classLoader = DebitCardFragmentArgs::class.java.classLoader
            val __cardNavigationArguments : CardNavigationArguments?
            if (bundle.containsKey("cardNavigationArguments")) {
                // The same capability check as in toBundle is repeated here, so a type that is
                // neither Parcelable nor Serializable fails on read as well as on write.
                if (Parcelable::class.java.isAssignableFrom(CardNavigationArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardNavigationArguments::class.java)) {
                    __cardNavigationArguments = bundle.get("cardNavigationArguments") as CardNavigationArguments?
                } else {
                    throw UnsupportedOperationException(CardNavigationArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // each with its own IllegalArgumentException message.
                if (__cardNavigationArguments == null) {
                    throw IllegalArgumentException("Argument \"cardNavigationArguments\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNavigationArguments\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return DebitCardFragmentArgs(__cardNavigationArguments)
        }
    }
}
