package com.zalsavel.feature.myfamily.member.success.presentation

/**
 * The navigation actions available to the success screen.
 */
internal interface MyFamilyMemberSuccessLocalNavigator {
    fun popToMyFamilyScreen()
}
