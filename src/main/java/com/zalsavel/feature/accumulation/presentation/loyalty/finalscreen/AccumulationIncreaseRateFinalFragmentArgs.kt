/*
 * Converts the one nullable rate result argument to and from a Bundle under a single fixed key.
 * The write path decides at runtime whether the result class is Parcelable or Serializable and
 * uses the matching Bundle method, throwing if it is neither. The read path demands that the key
 * exists but accepts a null value stored under it, so a present key holding null gives arguments
 * with a null result.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.finalscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.accumulation.domain.AccumulationIncreaseRateResult
import java.io.Serializable

data class AccumulationIncreaseRateFinalFragmentArgs(
    val accumulationIncreaseRateResult: AccumulationIncreaseRateResult?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is always stored as
        // a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AccumulationIncreaseRateResult::class.java)) {
            // The cast is to a nullable type, so a null result is still written under the key
            // rather than being skipped.
            result.putParcelable("accumulationIncreaseRateResult", this.accumulationIncreaseRateResult as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AccumulationIncreaseRateResult::class.java)) {
            result.putSerializable("accumulationIncreaseRateResult", this.accumulationIncreaseRateResult as Serializable?)
        } else {
            throw UnsupportedOperationException(AccumulationIncreaseRateResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccumulationIncreaseRateFinalFragmentArgs {
            // Setting the class loader lets the stored object be rebuilt with this module's
            // classes instead of the default loader.
            bundle.classLoader = AccumulationIncreaseRateFinalFragmentArgs::class.java.classLoader
            val __accumulationIncreaseRateResult: AccumulationIncreaseRateResult?
            if (bundle.containsKey("accumulationIncreaseRateResult")) {
                if (Parcelable::class.java.isAssignableFrom(AccumulationIncreaseRateResult::class.java)
                    || Serializable::class.java.isAssignableFrom(AccumulationIncreaseRateResult::class.java)
                ) {
                    // A plain get works for both storage forms; the value is cast back to the
                    // nullable result type.
                    __accumulationIncreaseRateResult =
                        bundle.get("accumulationIncreaseRateResult") as AccumulationIncreaseRateResult?
                } else {
                    throw UnsupportedOperationException(AccumulationIncreaseRateResult::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error, unlike a key holding null, which is accepted above.
                throw IllegalArgumentException("Required argument \"accumulationIncreaseRateResult\" is missing and does not have an android:defaultValue")
            }
            return AccumulationIncreaseRateFinalFragmentArgs(__accumulationIncreaseRateResult)
        }
    }
}
