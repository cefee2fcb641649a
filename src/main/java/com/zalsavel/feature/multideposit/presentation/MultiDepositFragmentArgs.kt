/*
 * Carries the required product id navigation argument into and out of a Bundle under the key
 * "productId".
 */
package com.zalsavel.feature.multideposit.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class MultiDepositFragmentArgs(val productId: String) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    return result
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): MultiDepositFragmentArgs {
      // The class loader is set before reading so that Bundle values unmarshal with this module's
      // classes.
      bundle.classLoader = MultiDepositFragmentArgs::class.java.classLoader
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return MultiDepositFragmentArgs(__productId)
    }
  }
}
