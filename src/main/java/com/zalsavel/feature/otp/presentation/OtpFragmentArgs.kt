package com.zalsavel.feature.otp.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.domain.entity.otp.OtpCopyrights
import java.io.Serializable

data class OtpFragmentArgs(
  val digitsCount: Int,
  val copyrights: OtpCopyrights
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("digitsCount", this.digitsCount)
    // Parcelable is checked first, so a type that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(OtpCopyrights::class.java)) {
      result.putParcelable("copyrights", this.copyrights as Parcelable)
    } else if (java.io.Serializable::class.java.isAssignableFrom(OtpCopyrights::class.java)) {
      result.putSerializable("copyrights", this.copyrights as Serializable)
    } else {
      throw UnsupportedOperationException(OtpCopyrights::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      // Setting the class loader lets the bundle rebuild the stored OtpCopyrights object with the
      // app's classes.
      bundle.setClassLoader(OtpFragmentArgs::class.java.classLoader)
      val __digitsCount : Int
      // containsKey is needed because getInt returns 0 for a missing key, which would pass
      // silently as a digit count.
      if (bundle.containsKey("digitsCount")) {
        __digitsCount = bundle.getInt("digitsCount")
      } else {
        throw IllegalArgumentException("Required argument \"digitsCount\" is missing and does not have an android:defaultValue")
      }
      val __copyrights : OtpCopyrights?
      if (bundle.containsKey("copyrights")) {
        if (Parcelable::class.java.isAssignableFrom(OtpCopyrights::class.java) ||
            Serializable::class.java.isAssignableFrom(OtpCopyrights::class.java)) {
          // get returns the value in whichever form it was stored. The nullable cast lets a stored
          // null reach the clear error below.
          __copyrights = bundle.get("copyrights") as OtpCopyrights?
        } else {
          throw UnsupportedOperationException(OtpCopyrights::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__copyrights == null) {
          throw IllegalArgumentException("Argument \"copyrights\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"copyrights\" is missing and does not have an android:defaultValue")
      }
      return OtpFragmentArgs(__digitsCount, __copyrights)
    }
  }
}
