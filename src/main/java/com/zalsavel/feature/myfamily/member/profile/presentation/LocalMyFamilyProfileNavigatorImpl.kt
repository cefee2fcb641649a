/*
 * Opens the success screen through the NavController, passing the type and message as arguments of
 * the generated profile-fragment direction. The controller is injected as a Toothpick Lazy and
 * fetched with get() only when navigation happens.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

import androidx.navigation.NavController
import com.zalsavel.feature.myfamily.member.success.domain.SuccessType
import javax.inject.Inject
import toothpick.Lazy

class LocalMyFamilyProfileNavigatorImpl @Inject constructor(private val navController: Lazy<NavController>) : LocalMyFamilyProfileNavigator {

    override fun pushSuccessScreen(type: SuccessType, message: String) {
        navController.get().navigate(
            MyFamilyMemberProfileFragmentDirections.actionToMyFamilyMemberProfileSuccessFragment(type, message)
        )
    }
}
