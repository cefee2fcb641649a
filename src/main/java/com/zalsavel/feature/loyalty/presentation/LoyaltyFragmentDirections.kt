/*
 * Builds the navigation actions that leave the loyalty screen: details puts an integer index into
 * its Bundle under "index", and loyaltyGuide carries no arguments.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.loyalty.R

/**
 * Nothing creates instances; callers use the companion factories, which expose DetailsAction only
 * as NavDirections.
 */
class LoyaltyFragmentDirections private constructor() {
    private data class DetailsAction(private val index: Int) : NavDirections {
        override fun getActionId(): Int = R.id.details

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("index", this.index)
            return result
        }

        override fun toString(): String = "Details(index=$index)"
    }

    companion object {
        fun details(index: Int): NavDirections = DetailsAction(index)

        fun loyaltyGuide(): NavDirections = ActionOnlyNavDirections(R.id.loyaltyGuide)
    }
}
