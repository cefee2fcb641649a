/*
 * Builds the navigation direction for the products screen as an argument-free action. The private
 * constructor leaves the companion factory as the only entry point.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.cantopenaccount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zalsavel.feature.investment.R

class BrokerCantOpenFragmentDirections private constructor() {

    companion object {
        fun pushProductsScreen(): NavDirections = ActionOnlyNavDirections(R.id.push_products_screen)
    }
}
