/*
 * Carries the single required result argument between a Bundle and a typed object. toBundle writes
 * it under the "result" key. fromBundle reads it back and throws when the key is missing, the
 * value is null, or the type is neither Parcelable nor Serializable.
 */
package com.zalsavel.feature.spendbonuses.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationResultUiEntity
import java.io.Serializable

public data class CompensationSuccessFragmentArgs(
  public val result: CompensationResultUiEntity,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a type implementing both is written as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CompensationResultUiEntity::class.java)) {
      result.putParcelable("result", this.result as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CompensationResultUiEntity::class.java)) {
      result.putSerializable("result", this.result as Serializable)
    } else {
      throw UnsupportedOperationException(CompensationResultUiEntity::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CompensationSuccessFragmentArgs {
      // Setting the class loader lets the Bundle rebuild CompensationResultUiEntity when the
      // stored value has to be unparcelled.
      bundle.classLoader = CompensationSuccessFragmentArgs::class.java.classLoader
      val __result : CompensationResultUiEntity?
      if (bundle.containsKey("result")) {
        if (Parcelable::class.java.isAssignableFrom(CompensationResultUiEntity::class.java) ||
            Serializable::class.java.isAssignableFrom(CompensationResultUiEntity::class.java)) {
          __result = bundle.get("result") as CompensationResultUiEntity?
        } else {
          throw UnsupportedOperationException(CompensationResultUiEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected, because result is non-null.
        if (__result == null) {
          throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without "result" cannot produce arguments.
        throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
      }
      return CompensationSuccessFragmentArgs(__result)
    }
  }
}
