/*
 * Carries the search screen's single argument, productId, to and from a Bundle under the key
 * "productId". toBundle writes the value. fromBundle first sets the bundle's class loader and then
 * requires the key to be present with a non-null value, throwing IllegalArgumentException
 * otherwise, so a toBundle/fromBundle round trip gives back an equal instance.
 */
package com.zalsavel.feature.card.transactions.search.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class CardTransactionsSearchFragmentArgs(
  val productId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTransactionsSearchFragmentArgs {
      bundle.classLoader = CardTransactionsSearchFragmentArgs::class.java.classLoader
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return CardTransactionsSearchFragmentArgs(__productId)
    }
  }
}
