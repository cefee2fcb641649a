/*
 * Pushes the my family bonus graph through a lazily resolved NavController.
 */
package com.zalsavel.routing.myfamilybonus

import androidx.navigation.NavController

import com.zalsavel.app.myfamilybonus.MyFamilyBonusNavigator
import com.zalsavel.routing.R

import javax.inject.Inject

import toothpick.Lazy

class MyFamilyBonusCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) : MyFamilyBonusNavigator {

    override fun pushMyFamilyBonusScreen() {

        // No nav options or arguments are given, so every call adds a new back stack entry.
        navController.get().navigate(R.id.my_family_bonus_graph)
    }
}
