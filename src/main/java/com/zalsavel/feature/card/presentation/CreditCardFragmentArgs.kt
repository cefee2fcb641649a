/*
 * Converts CreditCardFragment's single required argument between a typed object and an Android
 * Bundle, under the key cardNavigationArguments. toBundle writes the value as Parcelable or
 * Serializable, depending on which of them CardNavigationArguments implements. fromBundle reads
 * the value back and throws when the key is absent, the value is null, or the type is neither of
 * the two.
 */
package com.zalsavel.feature.card.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.domain.entity.card.CardNavigationArguments
import java.io.Serializable

data class CreditCardFragmentArgs(
    val cardNavigationArguments: CardNavigationArguments
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable. The
        // check is made on the declared class, not on the runtime value.
        if (Parcelable::class.java.isAssignableFrom(CardNavigationArguments::class.java)) {
            result.putParcelable("cardNavigationArguments",
                    this.cardNavigationArguments as Parcelable)
        } else
        if (Serializable::class.java.isAssignableFrom(CardNavigationArguments::class.java)) {
            result.putSerializable("cardNavigationArguments",
                    this.cardNavigationArguments as Serializable)
        } else {
            throw UnsupportedOperationException(CardNavigationArguments::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreditCardFragmentArgs {
            // The class loader is set before reading so that a Parcelable value of this module's
            // classes can be unmarshalled.
            bundle.classLoader = CreditCardFragmentArgs::class.java.classLoader
            val __cardNavigationArguments : CardNavigationArguments?
            if (bundle.containsKey("cardNavigationArguments")) {
                if (Parcelable::class.java.isAssignableFrom(CardNavigationArguments::class.java) ||
                        Serializable::class.java.isAssignableFrom(CardNavigationArguments::class.java)) {
                    __cardNavigationArguments = bundle.get("cardNavigationArguments") as
                            CardNavigationArguments?
                } else {
                    throw UnsupportedOperationException(CardNavigationArguments::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key with a null value is rejected just as a missing key is, which keeps the
                // non-null constructor parameter valid.
                if (__cardNavigationArguments == null) {
                    throw IllegalArgumentException("""Argument "cardNavigationArguments" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardNavigationArguments\" is missing and does not have an android:defaultValue")
            }
            return CreditCardFragmentArgs(__cardNavigationArguments)
        }
    }
}
