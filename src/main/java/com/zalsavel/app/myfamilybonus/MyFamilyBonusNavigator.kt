/*
 * Contract for opening the family bonus screen.
 */
package com.zalsavel.app.myfamilybonus

interface MyFamilyBonusNavigator {

    fun pushMyFamilyBonusScreen()
}
