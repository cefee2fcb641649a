package com.zalsavel.feature.myfamily.presentation

/**
 * Navigator functions of my family screen
 */
interface LocalFamilyNavigator {
    /**
     * Push to card showcase screen
     */
    fun pushCardShowcaseScreen()

    /**
     * Push to intro screen
     */
    fun pushIntroScreen()

    /**
     * Push to invite screen
     */
    fun pushInviteScreen()

    /**
     * Push to member profile screen
     */
    fun pushMemberProfileScreen(memberId: Long)

    /**
     * Push to share bonuses screen
     */
    fun pushShareBonusesScreen()
}
