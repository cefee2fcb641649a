/*
 * Converts the two required string arguments, bankProductId and cardId, between a Bundle and a
 * typed object. toBundle writes both values under their property names, and fromBundle reads them
 * back under the same keys. The key strings must therefore stay identical in both methods.
 */
package com.zalsavel.feature.spendbonuses.presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class SpendBonusesFragmentArgs(
  public val bankProductId: String,
  public val cardId: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("bankProductId", this.bankProductId)
    result.putString("cardId", this.cardId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SpendBonusesFragmentArgs {
      bundle.setClassLoader(SpendBonusesFragmentArgs::class.java.classLoader)
      val __bankProductId : String?
      if (bundle.containsKey("bankProductId")) {
        __bankProductId = bundle.getString("bankProductId")
        if (__bankProductId == null) {
          throw IllegalArgumentException("Argument \"bankProductId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bankProductId\" is missing and does not have an android:defaultValue")
      }
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      return SpendBonusesFragmentArgs(__bankProductId, __cardId)
    }
  }
}
