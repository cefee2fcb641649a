/*
 * Holds the three string arguments passed to the card order screen and converts them to and from
 * an Android Bundle. toBundle and fromBundle use the same keys, "card_name", "payment_system_code"
 * and "tariff_code", so a Bundle written by one reads back through the other with equal values.
 */
package com.zalsavel.feature.cardorder.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardOrderFragmentArgs(
  val cardName: String,
  val paymentSystemCode: String,
  val tariffCode: String,
) : NavArgs {
  /**
   * Every property is non-null, so fromBundle accepts the Bundle this returns without throwing.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("card_name", this.cardName)
    result.putString("payment_system_code", this.paymentSystemCode)
    result.putString("tariff_code", this.tariffCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardOrderFragmentArgs {
      // This assignment changes the caller's Bundle in place before any key is read.
      bundle.classLoader = CardOrderFragmentArgs::class.java.classLoader
      val __cardName : String?
      if (bundle.containsKey("card_name")) {
        __cardName = bundle.getString("card_name")
        if (__cardName == null) {
          throw IllegalArgumentException("Argument \"card_name\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"card_name\" is missing and does not have an android:defaultValue")
      }
      val __paymentSystemCode : String?
      if (bundle.containsKey("payment_system_code")) {
        __paymentSystemCode = bundle.getString("payment_system_code")
        if (__paymentSystemCode == null) {
          throw IllegalArgumentException("Argument \"payment_system_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payment_system_code\" is missing and does not have an android:defaultValue")
      }
      val __tariffCode : String?
      if (bundle.containsKey("tariff_code")) {
        __tariffCode = bundle.getString("tariff_code")
        if (__tariffCode == null) {
          throw IllegalArgumentException("Argument \"tariff_code\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"tariff_code\" is missing and does not have an android:defaultValue")
      }
      return CardOrderFragmentArgs(__cardName, __paymentSystemCode, __tariffCode)
    }
  }
}
