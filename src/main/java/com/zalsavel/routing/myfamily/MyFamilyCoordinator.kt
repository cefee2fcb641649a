/*
 * Routes to the my family graph, either by pushing it or by returning to an earlier my family
 * screen.
 */
package com.zalsavel.routing.myfamily

import androidx.navigation.NavController
import androidx.navigation.navOptions

import com.zalsavel.app.myfamily.MyFamilyNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class MyFamilyCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : MyFamilyNavigator {

    override fun popToMyFamilyScreen() {
        navController.get().navigate(
            R.id.my_family_graph, null, navOptions {
                // Before navigating, pops the back stack entries above myFamilyFragment, so the
                // screen is reached without piling up the screens opened after it.
                popUpTo = R.id.myFamilyFragment
                launchSingleTop = true
            }
        )
    }

    override fun pushMyFamilyScreen() {
        navController.get().navigate(R.id.my_family_graph)
    }
}
