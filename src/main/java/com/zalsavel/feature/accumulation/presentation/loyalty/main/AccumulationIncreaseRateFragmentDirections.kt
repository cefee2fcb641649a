/*
 * Wraps an optional AccumulationIncreaseRateResult in a NavDirections for the description action,
 * reachable only through the companion factory because the outer constructor and Description are
 * private. On getArguments the result is stored under one key as Parcelable or Serializable,
 * chosen by its class at runtime.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalsavel.feature.accumulation.R
import com.zalsavel.feature.accumulation.domain.AccumulationIncreaseRateResult
import java.io.Serializable

class AccumulationIncreaseRateFragmentDirections private constructor() {
  private data class Description(
    val accumulationIncreaseRateResult: AccumulationIncreaseRateResult?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.description

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The test checks the declared class, not the value, so a null result takes the same
        // branch and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(AccumulationIncreaseRateResult::class.java)) {
          result.putParcelable("accumulationIncreaseRateResult",
              this.accumulationIncreaseRateResult as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(AccumulationIncreaseRateResult::class.java)) {
          result.putSerializable("accumulationIncreaseRateResult",
              this.accumulationIncreaseRateResult as Serializable?)
        } else {
          // Reached when the class implements neither interface, and then every call throws.
          throw UnsupportedOperationException(AccumulationIncreaseRateResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun description(accumulationIncreaseRateResult: AccumulationIncreaseRateResult?): NavDirections
        = Description(accumulationIncreaseRateResult)
  }
}
