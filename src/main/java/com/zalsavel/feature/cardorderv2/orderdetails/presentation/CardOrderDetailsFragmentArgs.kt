/*
 * Carries the two navigation arguments to and from a Bundle under fixed string keys;
 * selectedCardId is required and isVirtualSalaryCard defaults to false.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

public data class CardOrderDetailsFragmentArgs(
  public val selectedCardId: Int,
  public val isVirtualSalaryCard: Boolean = false,
) : NavArgs {
  /**
   * Keys here must match the ones fromBundle reads.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("selectedCardId", this.selectedCardId)
    result.putBoolean("isVirtualSalaryCard", this.isVirtualSalaryCard)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CardOrderDetailsFragmentArgs {
      bundle.classLoader = CardOrderDetailsFragmentArgs::class.java.classLoader
      val __selectedCardId : Int
      if (bundle.containsKey("selectedCardId")) {
        __selectedCardId = bundle.getInt("selectedCardId")
      } else {
        // A missing selectedCardId fails fast instead of defaulting, since Bundle.getInt would
        // otherwise silently return 0.
        throw IllegalArgumentException("Required argument \"selectedCardId\" is missing and does not have an android:defaultValue")
      }
      val __isVirtualSalaryCard : Boolean
      if (bundle.containsKey("isVirtualSalaryCard")) {
        __isVirtualSalaryCard = bundle.getBoolean("isVirtualSalaryCard")
      } else {
        // An absent flag reads as false, matching the constructor default.
        __isVirtualSalaryCard = false
      }
      return CardOrderDetailsFragmentArgs(__selectedCardId, __isVirtualSalaryCard)
    }
  }
}
