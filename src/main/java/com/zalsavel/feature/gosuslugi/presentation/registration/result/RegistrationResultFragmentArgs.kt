/*
 * Carries the result screen's two arguments and converts them to and from a Bundle under the keys
 * registration_type and is_success. toBundle stores the type as Parcelable or Serializable,
 * depending on which interface RegistrationType implements, checked at runtime. fromBundle reads
 * both values back and throws if either is missing or the type is null. Both methods must use the
 * same keys.
 */
package com.zalsavel.feature.gosuslugi.presentation.registration.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.gosuslugi.presentation.registration.entity.RegistrationType
import java.io.Serializable

public data class RegistrationResultFragmentArgs(
  public val registrationType: RegistrationType,
  public val isSuccess: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both interfaces is stored as Parcelable;
    // an enum class passes the Serializable check.
    if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java)) {
      result.putParcelable("registration_type", this.registrationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
      result.putSerializable("registration_type", this.registrationType as Serializable)
    } else {
      throw UnsupportedOperationException(RegistrationType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("is_success", this.isSuccess)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RegistrationResultFragmentArgs {
      // Lets the bundle find this module's classes when it unparcels the stored value.
      bundle.classLoader = RegistrationResultFragmentArgs::class.java.classLoader
      val __registrationType : RegistrationType?
      if (bundle.containsKey("registration_type")) {
        if (Parcelable::class.java.isAssignableFrom(RegistrationType::class.java) ||
            Serializable::class.java.isAssignableFrom(RegistrationType::class.java)) {
          // bundle.get returns the value in whichever form toBundle stored it.
          __registrationType = bundle.get("registration_type") as RegistrationType?
        } else {
          throw UnsupportedOperationException(RegistrationType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__registrationType == null) {
          throw IllegalArgumentException("Argument \"registration_type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registration_type\" is missing and does not have an android:defaultValue")
      }
      // containsKey is checked first because getBoolean would return false for a missing key.
      val __isSuccess : Boolean
      if (bundle.containsKey("is_success")) {
        __isSuccess = bundle.getBoolean("is_success")
      } else {
        throw IllegalArgumentException("Required argument \"is_success\" is missing and does not have an android:defaultValue")
      }
      return RegistrationResultFragmentArgs(__registrationType, __isSuccess)
    }
  }
}
