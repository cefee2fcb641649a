/*
 * Carries the single required productId navigation argument to and from a Bundle under the
 * "productId" key.
 */
package com.zalsavel.feature.card.transactions.list.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardTransactionsFragmentArgs(
  val productId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardTransactionsFragmentArgs {
      bundle.classLoader = CardTransactionsFragmentArgs::class.java.classLoader
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return CardTransactionsFragmentArgs(__productId)
    }
  }
}
