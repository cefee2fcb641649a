/*
 * Holds the one required offerId navigation argument for the offer details screen and converts it
 * to and from a Bundle under the key "offerId". fromBundle rejects a missing key or a null value.
 */
package com.zalsavel.feature.offers.details.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferDetailsNewFragmentArgs(
  val offerId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offerId", this.offerId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferDetailsNewFragmentArgs {
      // The class loader is set before any read, so the Bundle unparcels its contents with this
      // class's loader.
      bundle.setClassLoader(OfferDetailsNewFragmentArgs::class.java.classLoader)
      val __offerId : String?
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getString("offerId")
        // A key that is present but holds null is an error of its own, apart from a missing key.
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offerId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      return OfferDetailsNewFragmentArgs(__offerId)
    }
  }
}
