/*
 * Routes each my-family navigation request to the feature navigator that owns the target screen,
 * passing the member id through unchanged for profile requests; only the intro request is handled
 * locally.
 */
package com.zalsavel.feature.myfamily.presentation

import com.zalsavel.app.cardorder.CardOrderNavigator
import com.zalsavel.app.myfamilybonus.MyFamilyBonusNavigator
import com.zalsavel.app.myfamilyinvite.FamilyInviteNavigator
import com.zalsavel.app.myfamilyprofile.MyFamilyMemberProfileNavigator

import javax.inject.Inject

/**
 * Implementation of [LocalFamilyNavigator]
 */
class LocalFamilyNavigatorImpl @Inject constructor(
    private val cardOrderNavigator: CardOrderNavigator,
    private val inviteNavigator: FamilyInviteNavigator,
    private val myFamilyMemberProfileNavigator: MyFamilyMemberProfileNavigator,
    private val myFamilyBonusNavigator: MyFamilyBonusNavigator
) : LocalFamilyNavigator {

    // <editor-fold desc="Navigation functions">
    override fun pushCardShowcaseScreen() {
        cardOrderNavigator.pushCardShowcaseScreen()
    }

    /**
     * Returns Unit without navigating, so a request for the intro screen produces no screen
     * change.
     */
    override fun pushIntroScreen() = Unit

    override fun pushInviteScreen() {
        inviteNavigator.pushInviteScreen()
    }

    override fun pushMemberProfileScreen(memberId: Long) {
        myFamilyMemberProfileNavigator.pushMemberProfileScreen(memberId)
    }

    /**
     * The share-bonuses request opens the family bonus screen through the bonus navigator.
     */
    override fun pushShareBonusesScreen() {
        myFamilyBonusNavigator.pushMyFamilyBonusScreen()
    }
    // </editor-fold>
}
