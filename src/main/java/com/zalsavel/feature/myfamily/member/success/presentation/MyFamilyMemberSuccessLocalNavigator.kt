/*
 * Navigation action that the success screen uses to return to the family screen.
 */
package com.zalsavel.feature.myfamily.member.success.presentation

interface MyFamilyMemberSuccessLocalNavigator {
    fun popToMyFamilyScreen()
}
