/*
 * Holds the fragment's three navigation arguments and converts them to and from a Bundle under the
 * keys "groupId", "questionnaire" and "fromDeeplink". toBundle always writes all three keys.
 * fromBundle requires the first two keys to be present, though their values may be null, and lets
 * the flag fall back to false.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open

import android.os.Bundle
import androidx.navigation.NavArgs

data class OpenUkFragmentArgs(
  val groupId: String?,
  val questionnaire: String?,
  val fromDeeplink: Boolean = false,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("groupId", this.groupId)
    result.putString("questionnaire", this.questionnaire)
    result.putBoolean("fromDeeplink", this.fromDeeplink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OpenUkFragmentArgs {
      // The class loader is set before any reads so that values in the bundle are resolved against
      // this module's classes.
      bundle.classLoader = OpenUkFragmentArgs::class.java.classLoader
      val __groupId : String?
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getString("groupId")
      } else {
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      val __questionnaire : String?
      if (bundle.containsKey("questionnaire")) {
        __questionnaire = bundle.getString("questionnaire")
      } else {
        throw IllegalArgumentException("Required argument \"questionnaire\" is missing and does not have an android:defaultValue")
      }
      val __fromDeeplink : Boolean
      // A missing flag defaults to false, the same as the constructor default. A bundle holding
      // only "groupId" and "questionnaire" therefore still parses.
      if (bundle.containsKey("fromDeeplink")) {
        __fromDeeplink = bundle.getBoolean("fromDeeplink")
      } else {
        __fromDeeplink = false
      }
      return OpenUkFragmentArgs(__groupId, __questionnaire, __fromDeeplink)
    }
  }
}
