/*
 * Moves the statement screen's three navigation arguments between an Android Bundle and typed
 * fields. toBundle writes each field under a fixed string key, and fromBundle reads the same keys
 * back and builds a new instance. For the two object-typed fields, both directions check the
 * declared class at runtime to choose Parcelable or Serializable storage, and throw
 * UnsupportedOperationException if it is neither. The keys must match in both methods, because
 * fromBundle rejects a Bundle that lacks any of the three keys.
 */
package com.zalsavel.feature.statement.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.domain.entity.product.ProductType
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import java.io.Serializable

data class StatementFragmentArgs(
    val bankProductId: String,
    val bankProductDesign: BankProductDesign?,
    val productType: ProductType
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("bankProductId", this.bankProductId)
        // The check looks at the declared class, not the value, so a null bankProductDesign still
        // takes this branch and is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(BankProductDesign::class.java)) {
            __result.putParcelable("bankProductDesign", this.bankProductDesign as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BankProductDesign::class.java)) {
            __result.putSerializable("bankProductDesign", this.bankProductDesign as Serializable?)
        } else {
            throw UnsupportedOperationException(BankProductDesign::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // productType is non-null, so it is cast without the nullable marker, unlike
        // bankProductDesign above.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
            __result.putParcelable("productType", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
            __result.putSerializable("productType", this.productType as Serializable)
        } else {
            throw UnsupportedOperationException(ProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StatementFragmentArgs {
            // The class loader is set before any read so that app-defined Parcelable classes can
            // be found when the Bundle unpacks its values.
            bundle.classLoader = StatementFragmentArgs::class.java.classLoader
            val __bankProductId : String?
            if (bundle.containsKey("bankProductId")) {
                __bankProductId = bundle.getString("bankProductId")
                // A key can be present but hold null, so the containsKey check alone does not
                // guarantee a usable value.
                if (__bankProductId == null) {
                    throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
            }
            // A null design is accepted once the key exists, but a missing key still throws, so
            // toBundle always writes this key, even when the value is null.
            val __bankProductDesign : BankProductDesign?
            if (bundle.containsKey("bankProductDesign")) {
                if (Parcelable::class.java.isAssignableFrom(BankProductDesign::class.java) ||
                        Serializable::class.java.isAssignableFrom(BankProductDesign::class.java)) {
                    // Bundle.get returns the stored value whether it was written with
                    // putParcelable or putSerializable, so one read covers both branches of
                    // toBundle.
                    __bankProductDesign = bundle.get("bankProductDesign") as BankProductDesign?
                } else {
                    throw UnsupportedOperationException(BankProductDesign::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankProductDesign\" is missing and does not have an android:defaultValue")
            }
            val __productType : ProductType?
            if (bundle.containsKey("productType")) {
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    __productType = bundle.get("productType") as ProductType?
                    if (__productType == null) {
                        throw IllegalArgumentException("Argument \"productType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProductType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productType\" is missing and does not have an android:defaultValue")
            }
            // All three locals are assigned by this point, because every other path above throws.
            return StatementFragmentArgs(__bankProductId, __bankProductDesign, __productType)
        }
    }
}
