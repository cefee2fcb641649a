/*
 * Carries the six values the address autocomplete screen needs across navigation by packing them
 * into a Bundle and rebuilding them from one. toBundle and fromBundle share the same string keys,
 * so a key renamed on only one side makes fromBundle throw for that argument. fromBundle rejects a
 * missing key for all six values, and rejects a null value for every String argument except
 * fieldValue.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardOrderAddressAutoCompleteFragmentArgs(
  val fieldId: Int,
  val fieldTitle: String,
  val fieldValue: String?,
  val orderNum: Int,
  val cityFiasId: String,
  val cityName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Every key is written even when its value is null, which lets fromBundle's containsKey checks
    // pass for a null fieldValue.
    result.putInt("fieldId", this.fieldId)
    result.putString("fieldTitle", this.fieldTitle)
    result.putString("fieldValue", this.fieldValue)
    result.putInt("orderNum", this.orderNum)
    result.putString("cityFiasId", this.cityFiasId)
    result.putString("cityName", this.cityName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CardOrderAddressAutoCompleteFragmentArgs {
      bundle.setClassLoader(CardOrderAddressAutoCompleteFragmentArgs::class.java.getClassLoader())
      val _fieldId : Int
      // The containsKey check is what makes a missing id fail: without it getInt would return 0
      // and a wrong field id would pass silently.
      if (bundle.containsKey("fieldId")) {
        _fieldId = bundle.getInt("fieldId")
      } else {
        throw IllegalArgumentException("Required argument \"fieldId\" is missing and does not have an android:defaultValue")
      }
      val _fieldTitle : String?
      if (bundle.containsKey("fieldTitle")) {
        _fieldTitle = bundle.getString("fieldTitle")
        // A present key holding null is refused here, because fieldTitle is non-null in the
        // constructor.
        if (_fieldTitle == null) {
          throw IllegalArgumentException("Argument \"fieldTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fieldTitle\" is missing and does not have an android:defaultValue")
      }
      val _fieldValue : String?
      if (bundle.containsKey("fieldValue")) {
        // Unlike the other strings, a null here is accepted: the key must exist, but fieldValue
        // may be null, for example when the field is still empty.
        _fieldValue = bundle.getString("fieldValue")
      } else {
        throw IllegalArgumentException("Required argument \"fieldValue\" is missing and does not have an android:defaultValue")
      }
      val _orderNum : Int
      if (bundle.containsKey("orderNum")) {
        _orderNum = bundle.getInt("orderNum")
      } else {
        throw IllegalArgumentException("Required argument \"orderNum\" is missing and does not have an android:defaultValue")
      }
      val _cityFiasId : String?
      if (bundle.containsKey("cityFiasId")) {
        _cityFiasId = bundle.getString("cityFiasId")
        if (_cityFiasId == null) {
          throw IllegalArgumentException("Argument \"cityFiasId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityFiasId\" is missing and does not have an android:defaultValue")
      }
      val _cityName : String?
      if (bundle.containsKey("cityName")) {
        _cityName = bundle.getString("cityName")
        if (_cityName == null) {
          throw IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cityName\" is missing and does not have an android:defaultValue")
      }
      // Values are passed in constructor order.
      return CardOrderAddressAutoCompleteFragmentArgs(_fieldId, _fieldTitle, _fieldValue, _orderNum,
          _cityFiasId, _cityName)
    }
  }
}
