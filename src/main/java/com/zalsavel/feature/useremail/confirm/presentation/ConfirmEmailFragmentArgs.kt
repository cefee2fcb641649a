/*
 * Carries the two screen arguments, an email address and an EmailConfirmationMode, to and from a
 * Bundle. toBundle writes them under the keys "email" and "mode", and fromBundle reads the same
 * keys back, so both sides must keep those key strings in step. Both directions check the mode's
 * class at runtime to choose Parcelable or Serializable storage. fromBundle throws on any missing
 * or null value instead of building an incomplete object.
 */
package com.zalsavel.feature.useremail.confirm.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.useremail.confirm.presentation.entity.EmailConfirmationMode
import java.io.Serializable

data class ConfirmEmailFragmentArgs(
    val email: String,
    val mode: EmailConfirmationMode,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        if (Parcelable::class.java.isAssignableFrom(EmailConfirmationMode::class.java)) {
            result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmailConfirmationMode::class.java)) {
            result.putSerializable("mode", this.mode as Serializable)
        } else {
            throw UnsupportedOperationException(EmailConfirmationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CyclomaticComplexMethod", "LongMethod")
        public fun fromBundle(bundle: Bundle): ConfirmEmailFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the mode's class when it was
            // stored as a Parcelable or a custom Serializable.
            bundle.classLoader = ConfirmEmailFragmentArgs::class.java.classLoader
            val __email : String?
            if (bundle.containsKey("email")) {
                __email = bundle.getString("email")
                if (__email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val __mode : EmailConfirmationMode?
            if (bundle.containsKey("mode")) {
                if (Parcelable::class.java.isAssignableFrom(EmailConfirmationMode::class.java) ||
                    Serializable::class.java.isAssignableFrom(EmailConfirmationMode::class.java)) {
                    // Reads whichever form toBundle stored; a stored value of another type fails
                    // this cast with ClassCastException.
                    __mode = bundle.get("mode") as EmailConfirmationMode?
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(EmailConfirmationMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return ConfirmEmailFragmentArgs(__email, __mode)
        }
    }
}
