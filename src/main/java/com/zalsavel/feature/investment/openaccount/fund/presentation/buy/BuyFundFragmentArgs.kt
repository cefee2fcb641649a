/*
 * Carries the fund session data the buy screen needs across navigation by packing it into a Bundle
 * under the key "fundData" and reading it back. toBundle and fromBundle must use the same key.
 * Both check at runtime whether the entity type is Parcelable or Serializable to choose how it is
 * stored, and both throw if it is neither.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundSessionDataUiEntity
import java.io.Serializable

data class BuyFundFragmentArgs(
    val fundData: FundSessionDataUiEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so an entity that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FundSessionDataUiEntity::class.java)) {
            result.putParcelable("fundData", this.fundData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FundSessionDataUiEntity::class.java)) {
            result.putSerializable("fundData", this.fundData as Serializable)
        } else {
            throw UnsupportedOperationException(FundSessionDataUiEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyFundFragmentArgs {
            // The Bundle uses this class loader when it reads the stored entity back.
            bundle.classLoader = BuyFundFragmentArgs::class.java.classLoader
            val __fundData : FundSessionDataUiEntity
            if (bundle.containsKey("fundData")) {
                if (Parcelable::class.java.isAssignableFrom(FundSessionDataUiEntity::class.java) || Serializable::class.java.isAssignableFrom(
                        FundSessionDataUiEntity::class.java)) {
                    // A key that is present but holds null is rejected, because the property is
                    // non-null.
                    __fundData = bundle.get("fundData") as FundSessionDataUiEntity?
                            ?: throw IllegalArgumentException("Argument \"fundData\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FundSessionDataUiEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a Bundle without the key fails here instead of
                // producing a partial object.
                throw IllegalArgumentException("Required argument \"fundData\" is missing and does not have an android:defaultValue")
            }
            return BuyFundFragmentArgs(__fundData)
        }
    }
}
