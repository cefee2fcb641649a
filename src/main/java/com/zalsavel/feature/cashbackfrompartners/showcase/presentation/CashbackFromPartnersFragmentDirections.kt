/*
 * Exposes the argument-free navigation action to partner details through a holder class that
 * cannot be instantiated.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.cashbackfrompartners.R

internal class CashbackFromPartnersFragmentDirections private constructor() {
    companion object {
        fun showPartnerDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.show_partner_details)
    }
}
