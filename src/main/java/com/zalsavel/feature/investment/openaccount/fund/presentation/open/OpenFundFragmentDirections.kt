/*
 * Builds the navigation actions that lead out of the open-fund screen: buy passes fund session
 * data under "fundData" with action R.id.buy, and pushFundFilters navigates without arguments. The
 * constructor is private, so instances come only from the companion factories.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.open

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.fund.presentation.entity.FundSessionDataUiEntity

import java.io.Serializable

class OpenFundFragmentDirections private constructor() {
    private data class Buy(
        val fundData: FundSessionDataUiEntity,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.buy

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is tried before Serializable by checking the declared class by
                // reflection. If it implements neither, the exception is thrown when the arguments
                // are read, not when buy() is called.
                if (Parcelable::class.java.isAssignableFrom(FundSessionDataUiEntity::class.java)) {
                    result.putParcelable("fundData", this.fundData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FundSessionDataUiEntity::class.java)) {
                    result.putSerializable("fundData", this.fundData as Serializable)
                } else {
                    throw UnsupportedOperationException(FundSessionDataUiEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun buy(fundData: FundSessionDataUiEntity): NavDirections = Buy(fundData)

        fun pushFundFilters(): NavDirections = ActionOnlyNavDirections(R.id.push_fund_filters)
    }
}
