/*
 * Holds one optional productId navigation argument and converts it to and from a Bundle under the
 * key "productId".
 */
package com.zalsavel.feature.history.search.presentation

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class HistorySearchFragmentArgs(
  val productId: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when productId is null.
    result.putString("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HistorySearchFragmentArgs {
      bundle.classLoader = HistorySearchFragmentArgs::class.java.classLoader
      val productId : String?
      if (bundle.containsKey("productId")) {
        productId = bundle.getString("productId")
      } else {
        productId = null
      }
      return HistorySearchFragmentArgs(productId)
    }
  }
}
