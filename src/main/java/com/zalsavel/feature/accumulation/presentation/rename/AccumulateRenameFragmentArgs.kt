/*
 * Carries the required productId navigation argument, storing it in a Bundle under "productId" and
 * reading it back.
 */
package com.zalsavel.feature.accumulation.presentation.rename

import android.os.Bundle
import androidx.navigation.NavArgs

data class AccumulateRenameFragmentArgs(val productId: String) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productId", this.productId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AccumulateRenameFragmentArgs {
      bundle.setClassLoader(AccumulateRenameFragmentArgs::class.java.classLoader)
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      return AccumulateRenameFragmentArgs(__productId)
    }
  }
}
