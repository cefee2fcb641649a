/*
 * Carries the card identifier for the card-order screen through navigation. toBundle writes it
 * under "cardId", and fromBundle reads it back.
 */
package com.zalsavel.feature.additionalcard.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class AdditionalCardOrderFragmentArgs(
  val cardId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cardId", this.cardId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdditionalCardOrderFragmentArgs {
      bundle.setClassLoader(AdditionalCardOrderFragmentArgs::class.java.classLoader)
      val __cardId : String?
      if (bundle.containsKey("cardId")) {
        __cardId = bundle.getString("cardId")
        if (__cardId == null) {
          throw IllegalArgumentException("Argument \"cardId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardId\" is missing and does not have an android:defaultValue")
      }
      return AdditionalCardOrderFragmentArgs(__cardId)
    }
  }
}
