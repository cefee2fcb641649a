/*
 * Converts the PIN screen's two arguments, a product id and a virtual-card flag, to and from a
 * Bundle under the keys "bankProductId" and "isVirtual". toBundle and fromBundle must use the same
 * keys so that a round trip returns an equal value.
 */
package com.zalsavel.feature.cardactivation.pin.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CardActivationPinFragmentArgs(val bankProductId: String, val isVirtual: Boolean) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bankProductId", this.bankProductId)
    result.putBoolean("isVirtual", this.isVirtual)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardActivationPinFragmentArgs {
      // The Bundle uses this class loader when it unparcels its contents.
      bundle.classLoader = CardActivationPinFragmentArgs::class.java.classLoader
      val __bankProductId : String?
      if (bundle.containsKey("bankProductId")) {
        __bankProductId = bundle.getString("bankProductId")
        if (__bankProductId == null) {
          throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
      }
      val __isVirtual : Boolean
      // The key is checked first because getBoolean would return false for an absent key and hide
      // the missing argument.
      if (bundle.containsKey("isVirtual")) {
        __isVirtual = bundle.getBoolean("isVirtual")
      } else {
        throw IllegalArgumentException("Required argument \"isVirtual\" is missing and does not have an android:defaultValue")
      }
      return CardActivationPinFragmentArgs(__bankProductId, __isVirtual)
    }
  }
}
