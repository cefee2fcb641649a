/*
 * Holds the six arguments of the bank selection screen and converts them to and from a Bundle,
 * using keys that match the property names. toBundle writes each value and stores type as a
 * Parcelable or a Serializable, depending on what SbpType implements. fromBundle reads the values
 * back and insists that every key is present. The String arguments may hold null, but type must be
 * present and non-null. A bundle written by toBundle therefore round-trips through fromBundle.
 */
package com.zalsavel.feature.bankselection.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.legacy.domain.model.sbp.SbpType
import java.io.Serializable

public data class BankSelectionFragmentArgs(
  public val selectedBank: String?,
  public val favoriteBank: String?,
  public val isAnyBankAvailable: Boolean,
  public val type: SbpType,
  public val phone: String?,
  public val hideOtkritieOption: Boolean
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("selectedBank", this.selectedBank)
    result.putString("favoriteBank", this.favoriteBank)
    result.putBoolean("isAnyBankAvailable", this.isAnyBankAvailable)
    // The check uses reflection on SbpType's class at run time. If SbpType implements both
    // interfaces, Parcelable wins. If it implements neither, the call throws instead of silently
    // leaving out the key.
    if (Parcelable::class.java.isAssignableFrom(SbpType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SbpType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    } else {
      throw UnsupportedOperationException(SbpType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("phone", this.phone)
    result.putBoolean("hideOtkritieOption", this.hideOtkritieOption)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BankSelectionFragmentArgs {
      // Setting the class loader before any read lets the bundle unparcel the stored type value
      // with this module's classes.
      bundle.classLoader = BankSelectionFragmentArgs::class.java.classLoader
      // Every argument follows the same pattern: a missing key throws IllegalArgumentException.
      // For the String? arguments, a key that is present but holds null is accepted.
      val __selectedBank : String?
      if (bundle.containsKey("selectedBank")) {
        __selectedBank = bundle.getString("selectedBank")
      } else {
        throw IllegalArgumentException("Required argument \"selectedBank\" is missing and does not have an android:defaultValue")
      }
      val __favoriteBank : String?
      if (bundle.containsKey("favoriteBank")) {
        __favoriteBank = bundle.getString("favoriteBank")
      } else {
        throw IllegalArgumentException("Required argument \"favoriteBank\" is missing and does not have an android:defaultValue")
      }
      val __isAnyBankAvailable : Boolean
      if (bundle.containsKey("isAnyBankAvailable")) {
        // getBoolean would return false for a missing key. The containsKey check is what makes the
        // flag required rather than defaulting to false.
        __isAnyBankAvailable = bundle.getBoolean("isAnyBankAvailable")
      } else {
        throw IllegalArgumentException("Required argument \"isAnyBankAvailable\" is missing and does not have an android:defaultValue")
      }
      val __type : SbpType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(SbpType::class.java) ||
            Serializable::class.java.isAssignableFrom(SbpType::class.java)) {
          // bundle.get returns the raw stored object, so the cast works for either form that
          // toBundle can write. A stored value of some other type would fail with
          // ClassCastException.
          __type = bundle.get("type") as SbpType?
        } else {
          throw UnsupportedOperationException(SbpType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the String arguments, type rejects an explicit null, because the property it
        // fills is non-null.
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __phone : String?
      if (bundle.containsKey("phone")) {
        __phone = bundle.getString("phone")
      } else {
        throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
      }
      val __hideOtkritieOption : Boolean
      if (bundle.containsKey("hideOtkritieOption")) {
        __hideOtkritieOption = bundle.getBoolean("hideOtkritieOption")
      } else {
        throw IllegalArgumentException("Required argument \"hideOtkritieOption\" is missing and does not have an android:defaultValue")
      }
      // The constructor arguments follow the declaration order. __type is smart-cast to non-null
      // here, because the null case already threw.
      return BankSelectionFragmentArgs(__selectedBank, __favoriteBank, __isAnyBankAvailable, __type,
          __phone, __hideOtkritieOption)
    }
  }
}
