/*
 * Carries the calculator screen's single required Int, groupId, to and from a Bundle. toBundle
 * writes it under the "groupId" key and fromBundle reads it back from that same key, so the two
 * key strings must stay identical.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.calculator

import android.os.Bundle
import androidx.navigation.NavArgs

public data class OpenUkCalculatorFragmentArgs(
  public val groupId: Int,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("groupId", this.groupId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OpenUkCalculatorFragmentArgs {
      bundle.setClassLoader(OpenUkCalculatorFragmentArgs::class.java.classLoader)
      val __groupId : Int
      if (bundle.containsKey("groupId")) {
        __groupId = bundle.getInt("groupId")
      } else {
        // A bundle without the key fails here instead of quietly yielding 0, which is what getInt
        // returns for a missing key.
        throw IllegalArgumentException("Required argument \"groupId\" is missing and does not have an android:defaultValue")
      }
      return OpenUkCalculatorFragmentArgs(__groupId)
    }
  }
}
