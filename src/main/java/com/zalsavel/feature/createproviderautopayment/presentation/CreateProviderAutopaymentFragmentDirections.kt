/*
 * Offers the single navigation action to the autopayment success destination, carrying no
 * arguments; the private constructor leaves only the companion function usable.
 */
package com.zalsavel.feature.createproviderautopayment.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.autopayments.R

public class CreateProviderAutopaymentFragmentDirections private constructor() {
    public companion object {
        public fun createAutopaymentSuccess(): NavDirections =
                ActionOnlyNavDirections(R.id.create_autopayment_success)
    }
}
