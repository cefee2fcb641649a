/*
 * Holds the single required argument of the loyalty result screen and converts it to and from a
 * Bundle under the key "result". toBundle stores the value as a Parcelable or Serializable,
 * depending on which interface the entity class implements. fromBundle reads it back and rejects a
 * bundle where the key is missing or the value is null, so the constructed args always hold a
 * result.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionResultUiEntity
import java.io.Serializable

data class LoyaltySelectionResultFragmentArgs(
  val result: LoyaltySelectionResultUiEntity
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check uses the declared class, so the storage form is the same for every instance.
    if (Parcelable::class.java.isAssignableFrom(LoyaltySelectionResultUiEntity::class.java)) {
      result.putParcelable("result", this.result as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LoyaltySelectionResultUiEntity::class.java)) {
      result.putSerializable("result", this.result as Serializable)
    } else {
      throw UnsupportedOperationException(LoyaltySelectionResultUiEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltySelectionResultFragmentArgs {
      // The classloader is set before reading, so a Parcelable stored in the bundle can be
      // unmarshalled with this module's classes.
      bundle.classLoader = LoyaltySelectionResultFragmentArgs::class.java.classLoader
      val __result : LoyaltySelectionResultUiEntity?
      if (bundle.containsKey("result")) {
        if (Parcelable::class.java.isAssignableFrom(LoyaltySelectionResultUiEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(LoyaltySelectionResultUiEntity::class.java)) {
          __result =
              bundle.get("result") as LoyaltySelectionResultUiEntity?
        } else {
          throw UnsupportedOperationException(LoyaltySelectionResultUiEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__result == null) {
          throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
      }
      return LoyaltySelectionResultFragmentArgs(__result)
    }
  }
}
