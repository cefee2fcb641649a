/*
 * Carries the card close error screen's two required string arguments, the product id and the
 * message, to and from a Bundle. fromBundle reads the same "productId" and "message" keys that
 * toBundle writes, so the key strings must stay the same in both.
 */
package com.zalsavel.feature.cardclose.error.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardCloseErrorFragmentArgs(
  val productId: String,
  val message: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    result.putString("message", this.message)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardCloseErrorFragmentArgs {
      bundle.classLoader = CardCloseErrorFragmentArgs::class.java.classLoader
      // A missing key and a null value both throw IllegalArgumentException. Neither argument falls
      // back to a default.
      val __productId : String
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId") ?:
            throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      val __message : String
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message") ?:
            throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return CardCloseErrorFragmentArgs(__productId, __message)
    }
  }
}
