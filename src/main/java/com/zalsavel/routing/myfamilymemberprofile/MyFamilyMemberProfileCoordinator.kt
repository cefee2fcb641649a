/*
 * Opens a family member's profile graph for a given member id, carrying the id to the profile
 * fragment as a Safe Args bundle.
 */
package com.zalsavel.routing.myfamilymemberprofile

import androidx.navigation.NavController
import com.zalsavel.app.myfamilyprofile.MyFamilyMemberProfileNavigator
import com.zalsavel.feature.myfamily.member.profile.presentation.MyFamilyMemberProfileFragmentArgs
import com.zalsavel.routing.R
import javax.inject.Inject
import toothpick.Lazy

class MyFamilyMemberProfileCoordinator @Inject constructor(
    private val navController: Lazy<NavController>
) :MyFamilyMemberProfileNavigator {
    /**
     * For example, memberId 42 is wrapped in MyFamilyMemberProfileFragmentArgs and turned into a
     * Bundle, so the profile graph's start fragment receives 42 as its argument.
     */
    override fun pushMemberProfileScreen(memberId: Long) =
        navController.get().navigate(
            R.id.my_family_member_profile_graph,
            MyFamilyMemberProfileFragmentArgs(
                memberId
            ).toBundle()
        )
}
