/*
 * Holds the screen's two navigation arguments and moves them to and from a Bundle under the keys
 * "isPremiumStatus" and "title". Both keys are required when reading, though the title's value may
 * be null.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class PremiumAdvantagesFragmentArgs(
  val isPremiumStatus: Boolean,
  val title: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isPremiumStatus", this.isPremiumStatus)
    result.putString("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PremiumAdvantagesFragmentArgs {
      // The class's own class loader is set on the bundle before any value is read from it.
      bundle.classLoader = PremiumAdvantagesFragmentArgs::class.java.classLoader
      val __isPremiumStatus : Boolean
      if (bundle.containsKey("isPremiumStatus")) {
        __isPremiumStatus = bundle.getBoolean("isPremiumStatus")
      } else {
        // A missing flag fails fast instead of falling back to false.
        throw IllegalArgumentException("Required argument \"isPremiumStatus\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        // A key that is present but holds null gives a null title, which the nullable field
        // accepts.
        __title = bundle.getString("title")
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return PremiumAdvantagesFragmentArgs(__isPremiumStatus, __title)
    }
  }
}
