/*
 * Holds the operation details screen's navigation arguments and converts them to and from a
 * Bundle, using keys equal to the property names. toBundle writes all five values, a null root
 * product id included, so its output always passes fromBundle. fromBundle applies three rules:
 * operationId and productId must be present and non-null, the root product id key must be present
 * but may hold null, and both flags fall back to false when their key is absent. Breaking any rule
 * throws IllegalArgumentException.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProductOperationDetailsFragmentArgs(
  val operationId: String,
  val productId: String,
  val changeCategoryRootSingleProductId: String?,
  val canChangeCategory: Boolean = false,
  val showSuccessSnackbar: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("operationId", this.operationId)
    result.putString("productId", this.productId)
    result.putString("changeCategoryRootSingleProductId", this.changeCategoryRootSingleProductId)
    result.putBoolean("canChangeCategory", this.canChangeCategory)
    result.putBoolean("showSuccessSnackbar", this.showSuccessSnackbar)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductOperationDetailsFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.setClassLoader(ProductOperationDetailsFragmentArgs::class.java.classLoader)
      val __operationId : String?
      if (bundle.containsKey("operationId")) {
        __operationId = bundle.getString("operationId")
        // A key that is present but holds null fails just like a missing one, with a different
        // message.
        if (__operationId == null) {
          throw IllegalArgumentException("Argument \"operationId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"operationId\" is missing and does not have an android:defaultValue")
      }
      val __productId : String?
      if (bundle.containsKey("productId")) {
        __productId = bundle.getString("productId")
        if (__productId == null) {
          throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
      }
      // Unlike the flags, a missing key throws here even though a null value is allowed, so
      // callers must put the key explicitly.
      val __changeCategoryRootSingleProductId : String?
      if (bundle.containsKey("changeCategoryRootSingleProductId")) {
        __changeCategoryRootSingleProductId = bundle.getString("changeCategoryRootSingleProductId")
      } else {
        throw IllegalArgumentException("Required argument \"changeCategoryRootSingleProductId\" is missing and does not have an android:defaultValue")
      }
      val __canChangeCategory : Boolean
      // For example, a bundle without this key gives false, the same as the constructor default.
      if (bundle.containsKey("canChangeCategory")) {
        __canChangeCategory = bundle.getBoolean("canChangeCategory")
      } else {
        __canChangeCategory = false
      }
      val __showSuccessSnackbar : Boolean
      if (bundle.containsKey("showSuccessSnackbar")) {
        __showSuccessSnackbar = bundle.getBoolean("showSuccessSnackbar")
      } else {
        __showSuccessSnackbar = false
      }
      return ProductOperationDetailsFragmentArgs(__operationId, __productId,
          __changeCategoryRootSingleProductId, __canChangeCategory, __showSuccessSnackbar)
    }
  }
}
