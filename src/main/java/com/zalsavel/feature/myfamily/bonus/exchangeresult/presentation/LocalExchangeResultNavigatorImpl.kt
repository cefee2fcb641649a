/*
 * Goes back by popping the back stack, taking the NavController from a lazy provider.
 */
package com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.myfamily.bonus.R
import javax.inject.Inject
import toothpick.Lazy

class LocalExchangeResultNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalExchangeResultNavigator {

    override fun backToMyFamily() {
        // get() resolves the controller when this is called. inclusive = true also removes
        // myFamilyBonusListFragment itself.
        navController.get().popBackStack(R.id.myFamilyBonusListFragment, true)
    }

}
