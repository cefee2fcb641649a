/*
 * Implements the bonus list's navigation with the Jetpack NavController, opening the send-bonus
 * destination with the chosen member id packed as its arguments.
 */
package com.zalsavel.feature.myfamily.bonus.list.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.myfamily.bonus.R
import com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.MyFamilySendBonusFragmentArgs
import javax.inject.Inject
import toothpick.Lazy

class LocalMyFamilyBonusListNavigatorImpl @Inject constructor(
    private val navController: Lazy<NavController>
) : LocalMyFamilyBonusListNavigator {

    override fun pushDemandBonusesScreen() = Unit

    override fun pushSendBonusesScreen(memberId: Long) {
        navController.get().navigate(
            R.id.sendBonusFragment,
            MyFamilySendBonusFragmentArgs(memberId).toBundle()
        )
    }

}
