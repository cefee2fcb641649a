/*
 * Builds the navigation actions that the email list screen can start. Each private data class
 * pairs a navigation action id with a Bundle of its arguments. The companion factories are the
 * only way to create them and return them typed as NavDirections. The mode argument is stored
 * according to whether its type is Parcelable or Serializable.
 */
package com.zalsavel.feature.useremail.list.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.useremail.R
import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode
import java.io.Serializable

class EmailListFragmentDirections private constructor() {
  private data class UserEmail(
    private val email: String?,
    private val emailId: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.user_email

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both keys may hold null, since an add request passes neither value.
        result.putString("email", this.email)
        result.putString("emailId", this.emailId)
        return result
      }
  }

  private data class ValidateEmail(
    private val email: String,
    private val mode: EmailConfirmationMode
  ) : NavDirections {
    override fun getActionId(): Int = R.id.validate_email

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        // The check runs on the class rather than the value. A Parcelable type goes through
        // putParcelable, otherwise a Serializable one (an enum qualifies) through putSerializable,
        // and any other type throws when the arguments are built.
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
  }

  companion object {
    fun userEmail(email: String?, emailId: String?): NavDirections = UserEmail(email,
        emailId)

    fun validateEmail(email: String, mode: EmailConfirmationMode): NavDirections =
        ValidateEmail(email, mode)
  }
}
