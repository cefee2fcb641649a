/*
 * Packs the reasons sheet's three navigation arguments into a Bundle and rebuilds them from one.
 * toBundle writes productId, type and forceMovingToMain under fixed string keys, and fromBundle
 * reads the same keys back, so a key renamed in one method must be renamed in the other.
 * fromBundle checks the keys in that order and throws IllegalArgumentException for the first one
 * that is absent, or for a productId or type that is present but holds null.
 */
package com.zalsavel.feature.productoffer.presentation.reasons

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.productoffer.ProductOfferType
import java.io.Serializable

data class ReasonsBottomSheetArgs(
    val productId: String,
    val type: ProductOfferType,
    val forceMovingToMain: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        // The branch depends only on the declared class, so it is the same for every call; an enum
        // type is Serializable on the JVM and would take the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
            result.putParcelable("type", this.type as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
            result.putSerializable("type", this.type as Serializable?)
        } else {
            throw UnsupportedOperationException(
                "${ProductOfferType::class.java.name} must implement Parcelable or " +
                    "Serializable or must be an Enum."
            )
        }
        result.putBoolean("forceMovingToMain", this.forceMovingToMain)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReasonsBottomSheetArgs {
            // Set before any read so that a Parcelable or Serializable value stored under "type"
            // can be unmarshalled with this module's classes.
            bundle.classLoader = ReasonsBottomSheetArgs::class.java.classLoader
            val productId: String
            return if (bundle.containsKey("productId")) {
                productId = bundle.getString("productId") ?: throw IllegalArgumentException(
                    "Argument \"productId\" is marked as non-null but was passed a " +
                        "null value."
                )
                if (bundle.containsKey("type")) {
                    if (!Parcelable::class.java.isAssignableFrom(ProductOfferType::class.java) &&
                        !Serializable::class.java.isAssignableFrom(ProductOfferType::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            "${ProductOfferType::class.java.name} must implement Parcelable" +
                                " or Serializable or must be an Enum."
                        )
                    }
                    // A stored value of another class fails this cast with ClassCastException
                    // instead of the null-value IllegalArgumentException.
                    val type = bundle.get("type") as ProductOfferType? ?: throw IllegalArgumentException(
                        "Argument \"type\" is marked as non-null but was passed a null value."
                    )
                    if (bundle.containsKey("forceMovingToMain")) {
                        // Read only after containsKey, because getBoolean returns false for a
                        // missing key and could not tell absence from a stored false.
                        val forceMovingToMain = bundle.getBoolean("forceMovingToMain")
                        ReasonsBottomSheetArgs(productId, type, forceMovingToMain)
                    } else {
                        throw IllegalArgumentException("Required argument" +
                            " \"forceMovingToMain\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"type\" is missing and" +
                        " does not have an android:defaultValue")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and" +
                    " does not have an android:defaultValue")
            }
        }
    }
}
