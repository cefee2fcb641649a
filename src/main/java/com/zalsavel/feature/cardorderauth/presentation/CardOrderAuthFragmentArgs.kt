/*
 * Carries four required string arguments for a navigation destination and converts them to and
 * from a Bundle under fixed keys. toBundle writes all four values, and fromBundle reads the same
 * keys back, so a key renamed on one side must be renamed on the other. fromBundle checks the keys
 * in a fixed order and throws IllegalArgumentException at the first key that is missing or holds
 * null.
 */
package com.zalsavel.feature.cardorderauth.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardOrderAuthFragmentArgs(
  val cardName: String,
  val paymentSystemCode: String,
  val tariffCode: String,
  val phone: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("card_name", this.cardName)
    result.putString("payment_system_code", this.paymentSystemCode)
    result.putString("tariff_code", this.tariffCode)
    result.putString("phone", this.phone)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardOrderAuthFragmentArgs {
      // Sets the loader the bundle uses when it unparcels its contents. Only strings are read
      // below.
      bundle.classLoader = CardOrderAuthFragmentArgs::class.java.classLoader
      // A missing key and a key present with a null value both throw, but with different messages.
      // The same pattern repeats for each of the four arguments.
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
      // Example: a bundle with the first three keys set but no "phone" passes all earlier checks
      // and then throws the "missing" error here.
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
        if (__phone == null) {
          throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all four values passed the null checks, so each one smart-casts to a
      // non-null String.
      return CardOrderAuthFragmentArgs(__cardName, __paymentSystemCode, __tariffCode, __phone)
    }
  }
}
