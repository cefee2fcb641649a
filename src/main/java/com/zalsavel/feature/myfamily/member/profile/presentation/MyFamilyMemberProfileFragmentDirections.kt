/*
 * Builds the navigation action from the profile screen to the success screen, carrying a
 * SuccessType and a message. The private constructor leaves the companion factory as the only way
 * in. The returned NavDirections gives the navigation controller the action id and the argument
 * Bundle.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.feature.myfamily.member.success.domain.SuccessType
import java.io.Serializable

class MyFamilyMemberProfileFragmentDirections private constructor() {
  private data class ActionToMyFamilyMemberProfileSuccessFragment(
    private val type: SuccessType,
    private val message: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToMyFamilyMemberProfileSuccessFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on SuccessType's class rather than on the value. Parcelable is tried
      // first, then Serializable, which enums satisfy. Any other type throws when the arguments
      // are requested, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(SuccessType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(SuccessType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("message", this.message)
      return result
    }
  }

  companion object {
    fun actionToMyFamilyMemberProfileSuccessFragment(type: SuccessType, message: String):
        NavDirections = ActionToMyFamilyMemberProfileSuccessFragment(type, message)
  }
}
