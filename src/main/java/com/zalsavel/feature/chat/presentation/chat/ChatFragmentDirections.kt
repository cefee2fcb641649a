/*
 * Builds navigation directions to three assessment destinations from the chat screen. Two carry no
 * arguments, and assessment puts nickname and a nullable avatar into a Bundle. AssessmentAction's
 * equality and hash use only those two fields, so two actions with the same values compare equal.
 */
package com.zalsavel.feature.chat.presentation.chat

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.chat.R

/**
 * The private constructor leaves the companion functions as the only way to get directions.
 */
class ChatFragmentDirections private constructor() {
  private class AssessmentAction(
    private val nickname: String,
    private val avatar: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.assessment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("nickname", this.nickname)
      // A null avatar is stored under its key as null rather than left out.
      result.putString("avatar", this.avatar)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || !javaClass.equals(other::class.java)) return false

      other as AssessmentAction

      if (nickname != other.nickname) return false
      if (avatar != other.avatar) return false

      return true
    }

    override fun hashCode(): Int {
      var result = nickname.hashCode()
      // A null avatar contributes 0. For example, two actions with the same nickname and no avatar
      // hash alike, matching equals.
      result = 31 * result + (avatar?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Assessment(nickname=$nickname, avatar=$avatar)"
    }
  }

  companion object {
    public fun assessmentEmptyChat(): NavDirections =
        ActionOnlyNavDirections(R.id.assessment_empty_chat)

    public fun assessmentSent(): NavDirections = ActionOnlyNavDirections(R.id.assessment_sent)

    public fun assessment(nickname: String, avatar: String?): NavDirections =
        AssessmentAction(nickname, avatar)
  }
}
