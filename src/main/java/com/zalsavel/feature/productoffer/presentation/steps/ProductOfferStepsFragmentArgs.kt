/*
 * Carries the three navigation arguments of the steps screen and converts them to and from a
 * Bundle under the keys forceMovingToMain, productCode and type. Reading is strict: a missing key,
 * or a null value for a non-null argument, throws IllegalArgumentException instead of falling back
 * to a default.
 */
package com.zalsavel.feature.productoffer.presentation.steps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.productoffer.ProductOfferType
import java.io.Serializable

data class ProductOfferStepsFragmentArgs(
  val forceMovingToMain: Boolean,
  val productCode: String,
  val type: ProductOfferType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("forceMovingToMain", this.forceMovingToMain)
    result.putString("productCode", this.productCode)
    // The storage method for type depends on the class. Parcelable is checked first, then
    // Serializable, and if ProductOfferType implements neither, writing throws.
    if (Parcelable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(ProductOfferType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductOfferStepsFragmentArgs {
      // The class loader is set before any read so that the stored type can be resolved when the
      // bundle is unparcelled.
      bundle.classLoader = ProductOfferStepsFragmentArgs::class.java.classLoader
      val __forceMovingToMain : Boolean
      if (bundle.containsKey("forceMovingToMain")) {
        __forceMovingToMain = bundle.getBoolean("forceMovingToMain")
      } else {
        throw IllegalArgumentException("Required argument \"forceMovingToMain\" is missing and does not have an android:defaultValue")
      }
      val __productCode : String?
      if (bundle.containsKey("productCode")) {
        __productCode = bundle.getString("productCode")
        // A key that is present but holds null still fails, for example when productCode was put
        // as null.
        if (__productCode == null) {
          throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
      }
      val __type : ProductOfferType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(ProductOfferType::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
          // The untyped value is cast with a nullable cast, so a stored value of some other type
          // fails here with ClassCastException.
          __type = bundle.get("type") as ProductOfferType?
        } else {
          throw UnsupportedOperationException(ProductOfferType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      // All three checks have passed at this point, so every value is non-null.
      return ProductOfferStepsFragmentArgs(__forceMovingToMain, __productCode, __type)
    }
  }
}
