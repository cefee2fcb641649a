/*
 * Builds navigation directions to the email validation destination. validateEmail wraps an email
 * and an EmailConfirmationMode in a private NavDirections value, whose action id and argument
 * Bundle the navigation library reads. Equality and hash cover both fields, so two directions with
 * the same email and mode compare equal.
 */
package com.zalsavel.feature.useremail.edit.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode
import java.io.Serializable

class UserEmailFragmentDirections private constructor() {
  private data class JkuIdentifierState(
    public val email: String,
    public val mode: EmailConfirmationMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.validate_email

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("email", this.email)
      // The branch depends only on the declared class of EmailConfirmationMode, so every call
      // takes the same path. Parcelable is checked before Serializable, so a type implementing
      // both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(EmailConfirmationMode::class.java)) {
        result.putParcelable("mode", this.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationMode::class.java)) {
        result.putSerializable("mode", this.mode as Serializable)
      } else {
        throw UnsupportedOperationException(EmailConfirmationMode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is JkuIdentifierState) {
        return false
      }
      if (this.email != other.email) {
        return false
      }
      if (this.mode != other.mode) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = email.hashCode()
      // Combines the two field hashes with the usual multiplier of 31, consistent with equals.
      result = 31 * result + (mode.hashCode())
      return result
    }

    override fun toString(): String =
        "ValidateEmail(email=$email, mode=$mode)"
  }

  public companion object {
    public fun validateEmail(email: String, mode: EmailConfirmationMode): NavDirections =
        JkuIdentifierState(email, mode)
  }
}
