/*
 * Carries the required member id into the dialog, writing it to and reading it from a Bundle under
 * the key memberId.
 */
package com.zalsavel.feature.myfamily.bonus.selectmember.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectFamilyMemberDialogFragmentArgs(
  val memberId: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("memberId", this.memberId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectFamilyMemberDialogFragmentArgs {
      bundle.classLoader = SelectFamilyMemberDialogFragmentArgs::class.java.classLoader
      val __memberId : Long
      // A missing key throws IllegalArgumentException because the argument has no default value; a
      // present key is read as a Long.
      if (bundle.containsKey("memberId")) {
        __memberId = bundle.getLong("memberId")
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      return SelectFamilyMemberDialogFragmentArgs(__memberId)
    }
  }
}
