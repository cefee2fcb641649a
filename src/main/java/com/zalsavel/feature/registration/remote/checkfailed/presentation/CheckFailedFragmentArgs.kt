/*
 * Holds the check-failed screen's navigation arguments, a required status and a nullable message,
 * and moves them to and from a Bundle under the keys "status" and "message". toBundle and
 * fromBundle must agree on these keys and on whether CheckDocumentsStatus is stored as a
 * Parcelable or a Serializable.
 */
package com.zalsavel.feature.registration.remote.checkfailed.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.registration.remote.checkdocuments.presentation.CheckDocumentsStatus
import java.io.Serializable

data class CheckFailedFragmentArgs(
    val status: CheckDocumentsStatus,
    val message: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, and a status type that is neither throws when
    // called. An enum status would take the Serializable branch, since Java enums implement
    // Serializable.
    if (Parcelable::class.java.isAssignableFrom(CheckDocumentsStatus::class.java)) {
      result.putParcelable("status", this.status as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CheckDocumentsStatus::class.java)) {
      result.putSerializable("status", this.status as Serializable)
    } else {
      throw UnsupportedOperationException(CheckDocumentsStatus::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null message is still stored under its key, so fromBundle finds the key and returns null
    // instead of throwing.
    result.putString("message", this.message)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CheckFailedFragmentArgs {
      // Unmarshalling a Parcelable status needs a class loader that can see its class, so this one
      // is set first.
      bundle.classLoader = CheckFailedFragmentArgs::class.java.classLoader
      val __status : CheckDocumentsStatus?
      if (bundle.containsKey("status")) {
        if (Parcelable::class.java.isAssignableFrom(CheckDocumentsStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(CheckDocumentsStatus::class.java)) {
          // bundle.get returns whatever object was stored; if the key holds another type, this
          // cast throws ClassCastException.
          __status = bundle.get("status") as CheckDocumentsStatus?
        } else {
          throw UnsupportedOperationException(CheckDocumentsStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__status == null) {
          throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
      }
      val __message : String?
      if (bundle.containsKey("message")) {
        __message = bundle.getString("message")
      } else {
        throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
      }
      return CheckFailedFragmentArgs(__status, __message)
    }
  }
}
