/*
 * Carries the two navigation arguments of the service-selection screen, the flow type and the
 * back-navigation target, and converts them to and from a Bundle. toBundle stores each value under
 * its own key, as Parcelable or Serializable according to what its class implements. fromBundle
 * reads the same keys back and rejects a missing key, a null value or a type that is neither.
 */
package com.zalsavel.feature.serviceselection.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.app.moneyoperations.MoneyOperationResultBackNavigation
import com.zalsavel.domain.entity.serviceselection.ServiceSelectionType
import java.io.Serializable

data class ServiceSelectionFragmentArgs(
  val navigationType: ServiceSelectionType,
  val resultBackNavigation: MoneyOperationResultBackNavigation
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the declared class at runtime. An enum that is not Parcelable is
    // Serializable, so it takes the putSerializable branch.
    if (Parcelable::class.java.isAssignableFrom(ServiceSelectionType::class.java)) {
      result.putParcelable("navigationType", this.navigationType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ServiceSelectionType::class.java)) {
      result.putSerializable("navigationType", this.navigationType as Serializable)
    } else {
      // Reached only when the type implements neither interface, so the Bundle cannot hold it.
      throw UnsupportedOperationException(ServiceSelectionType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    // The same choice is made for the back-navigation value, stored under resultBackNavigation.
    if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
      result.putParcelable("resultBackNavigation", this.resultBackNavigation as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
      result.putSerializable("resultBackNavigation", this.resultBackNavigation as Serializable)
    } else {
      throw UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }

    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServiceSelectionFragmentArgs {
      // Setting the class loader of this class lets the Bundle unparcel these app classes when get
      // is called.
      bundle.setClassLoader(ServiceSelectionFragmentArgs::class.java.classLoader)
      val __navigationType : ServiceSelectionType?
      if (bundle.containsKey("navigationType")) {
        if (Parcelable::class.java.isAssignableFrom(ServiceSelectionType::class.java) ||
            Serializable::class.java.isAssignableFrom(ServiceSelectionType::class.java)) {
          // get returns whichever form was stored, so a Bundle written by either branch of
          // toBundle is read back with one cast.
          __navigationType = bundle.get("navigationType") as ServiceSelectionType?
        } else {
          throw UnsupportedOperationException(ServiceSelectionType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (__navigationType == null) {
          throw IllegalArgumentException("Argument \"navigationType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navigationType\" is missing and does not have an android:defaultValue")
      }

      val __resultBackNavigation : MoneyOperationResultBackNavigation?
      if (bundle.containsKey("resultBackNavigation")) {
        if (Parcelable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java) ||
            Serializable::class.java.isAssignableFrom(MoneyOperationResultBackNavigation::class.java)) {
          __resultBackNavigation =
              bundle.get("resultBackNavigation") as MoneyOperationResultBackNavigation?
        } else {
          throw
              UnsupportedOperationException(MoneyOperationResultBackNavigation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A key that is present but holds null fails here, before the data class is built.
        if (__resultBackNavigation == null) {
          throw
              IllegalArgumentException("Argument \"resultBackNavigation\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw
            IllegalArgumentException("Required argument \"resultBackNavigation\" is missing and does not have an android:defaultValue")
      }

      // Smart casts make both locals non-null by now, which matches the non-null constructor
      // parameters.
      return ServiceSelectionFragmentArgs(__navigationType, __resultBackNavigation)
    }
  }
}
