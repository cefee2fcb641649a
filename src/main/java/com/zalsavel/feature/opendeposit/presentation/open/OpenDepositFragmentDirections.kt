/*
 * Builds argument-free action directions from the open-deposit fragment to its minimum-amount and
 * confirm destinations, used by LocalOpenDepositNavigatorImpl.
 */
package com.zalsavel.feature.opendeposit.presentation.open

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class OpenDepositFragmentDirections private constructor() {
    companion object {

        fun openDepositMinAmount(): NavDirections = ActionOnlyNavDirections(R.id.open_deposit_min_amount)

        fun openDepositConfirm(): NavDirections = ActionOnlyNavDirections(R.id.open_deposit_confirm)

    }
}
