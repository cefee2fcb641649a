/*
 * Builds the navigation action from the details screen to the offer steps screen. openOfferSteps
 * wraps its three values in OpenOfferSteps. That object reports the openOfferSteps action id and
 * packs forceMovingToMain, productCode and type into a Bundle when the navigation library asks for
 * its arguments.
 */
package com.zalsavel.feature.productoffer.presentation.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.app.productoffer.ProductOfferType
import com.zalsavel.feature.productoffer.R
import java.io.Serializable

/**
 * The private constructor prevents instances, so actions are created only through the companion
 * factory.
 */
class ProductOfferDetailsFragmentDirections private constructor() {
  private data class OpenOfferSteps(
    private val forceMovingToMain: Boolean,
    private val productCode: String,
    private val type: ProductOfferType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.openOfferSteps

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("forceMovingToMain", this.forceMovingToMain)
      result.putString("productCode", this.productCode)
      // Uses the same Parcelable-first check as the arguments class. If ProductOfferType is
      // neither Parcelable nor Serializable, the failure surfaces when navigation reads the
      // arguments, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
        result.putParcelable("type", this.type as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductOfferType::class.java)) {
        result.putSerializable("type", this.type as Serializable)
      } else {
        throw UnsupportedOperationException(ProductOfferType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun openOfferSteps(
      forceMovingToMain: Boolean,
      productCode: String,
      type: ProductOfferType
    ): NavDirections = OpenOfferSteps(forceMovingToMain, productCode, type)
  }
}
