/*
 * Carries the member id between destinations as a Bundle. toBundle writes it under "memberId", and
 * fromBundle reads the same key back.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyFamilyMemberProfileFragmentArgs(
  val memberId: Long
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("memberId", this.memberId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyFamilyMemberProfileFragmentArgs {
      bundle.setClassLoader(MyFamilyMemberProfileFragmentArgs::class.java.classLoader)
      val __memberId : Long
      // The key is checked first because Bundle.getLong returns 0 for an absent key. A missing id
      // fails loudly instead of becoming 0.
      if (bundle.containsKey("memberId")) {
        __memberId = bundle.getLong("memberId")
      } else {
        throw IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue")
      }
      return MyFamilyMemberProfileFragmentArgs(__memberId)
    }
  }
}
