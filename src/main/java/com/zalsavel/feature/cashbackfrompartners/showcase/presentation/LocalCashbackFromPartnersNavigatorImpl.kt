package com.zalsavel.feature.cashbackfrompartners.showcase.presentation

import androidx.navigation.NavController
import com.zalsavel.library.extensions.androidLazy
import javax.inject.Inject
import toothpick.Lazy

/**
 * Toothpick Lazy defers obtaining the NavController until the first get() call.
 */
class LocalCashbackFromPartnersNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalCashbackFromPartnersNavigator {

    override val currentScreen: String
        get() = currentScreenLazy.value

    override fun pushPartnerDetailsScreen() {
        navController.get().navigate(
            CashbackFromPartnersFragmentDirections.showPartnerDetails()
        )
    }

    /**
     * With no current destination or label, toString() on null yields the text "null".
     */
    private val currentScreenLazy = androidLazy {
        navController.get().currentDestination?.label.toString()
    }
}
