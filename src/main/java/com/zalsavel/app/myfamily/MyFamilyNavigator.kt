/*
 * Contract for pushing the family screen or popping back to it.
 */
package com.zalsavel.app.myfamily

interface MyFamilyNavigator {

    fun pushMyFamilyScreen()

    fun popToMyFamilyScreen()
}
