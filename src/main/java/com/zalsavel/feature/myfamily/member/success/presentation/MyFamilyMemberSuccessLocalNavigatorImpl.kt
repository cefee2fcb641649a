/*
 * Implements the success screen's navigation by handing popToMyFamilyScreen to the app-level
 * MyFamilyNavigator. SuccessScope binds it to the interface.
 */
package com.zalsavel.feature.myfamily.member.success.presentation

import com.zalsavel.app.myfamily.MyFamilyNavigator
import javax.inject.Inject

internal class MyFamilyMemberSuccessLocalNavigatorImpl @Inject constructor(
    private val myFamilyNavigator: MyFamilyNavigator
) : MyFamilyMemberSuccessLocalNavigator {
    override fun popToMyFamilyScreen() {
        myFamilyNavigator.popToMyFamilyScreen()
    }
}
