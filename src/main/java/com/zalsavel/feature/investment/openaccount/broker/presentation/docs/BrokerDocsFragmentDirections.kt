/*
 * Holds the navigation action to the personal data destination, which carries no arguments. The
 * private constructor means callers use only the companion function.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docs

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

internal class BrokerDocsFragmentDirections private constructor() {
    companion object {
        fun personalData(): NavDirections = ActionOnlyNavDirections(R.id.personal_data)
    }
}
