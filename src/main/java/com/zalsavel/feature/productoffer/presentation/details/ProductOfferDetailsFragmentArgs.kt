/*
 * Holds the product offer details screen's navigation arguments and converts them to and from a
 * Bundle. toBundle stores productId as a string and stores type as either Parcelable or
 * Serializable, chosen by checking ProductOfferType's class at runtime. fromBundle reads both
 * values back under the same keys. A missing or null value for either key makes fromBundle throw
 * IllegalArgumentException, so both keys must be written before the screen reads its arguments.
 */
package com.zalsavel.feature.productoffer.presentation.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.productoffer.ProductOfferType
import java.io.Serializable

data class ProductOfferDetailsFragmentArgs(
  val productId: String,
  val type: ProductOfferType
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    // Parcelable is checked before Serializable, so a type that implements both is written with
    // putParcelable. fromBundle reads it with a plain get, so either form round-trips.
    if (Parcelable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(ProductOfferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductOfferDetailsFragmentArgs {
      // Setting the class loader lets the bundle resolve this module's classes when it unpacks the
      // stored type value.
      bundle.setClassLoader(ProductOfferDetailsFragmentArgs::class.java.classLoader)
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        // A key can be present with a null value, for example after putString("productId", null).
        // Presence and non-null are therefore checked separately, and each case gets its own
        // message.
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __type : ProductOfferType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(ProductOfferType::class.java) || Serializable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
          // The value is read untyped and then cast. A value of some other class stored under
          // "type" fails here with ClassCastException rather than IllegalArgumentException.
          __type = bundle.get("type") as ProductOfferType?
        } else {
          throw UnsupportedOperationException(ProductOfferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return ProductOfferDetailsFragmentArgs(__productId, __type)
    }
  }
}
