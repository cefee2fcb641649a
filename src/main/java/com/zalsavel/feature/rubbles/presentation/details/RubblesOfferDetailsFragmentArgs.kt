/*
 * Converts the offer details screen's navigation arguments to and from a Bundle under the keys
 * offer_id, url and offer_name. toBundle writes all three, including a null name; fromBundle
 * requires id and url and throws IllegalArgumentException if either key is absent or holds null,
 * while the name stays optional.
 */
package com.zalsavel.feature.rubbles.presentation.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class RubblesOfferDetailsFragmentArgs(
  val offerId: String,
  val url: String,
  val offerName: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("offer_id", this.offerId)
    result.putString("url", this.url)
    result.putString("offer_name", this.offerName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RubblesOfferDetailsFragmentArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.classLoader = RubblesOfferDetailsFragmentArgs::class.java.classLoader
      val __offerId : String?
      if (bundle.containsKey("offer_id")) {
        __offerId = bundle.getString("offer_id")
        if (__offerId == null) {
          throw IllegalArgumentException("Argument \"offer_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer_id\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      val __offerName : String?
      if (bundle.containsKey("offer_name")) {
        __offerName = bundle.getString("offer_name")
      } else {
        __offerName = null
      }
      return RubblesOfferDetailsFragmentArgs(__offerId, __url, __offerName)
    }
  }
}
