/*
 * Contract for opening the family invite screen.
 */
package com.zalsavel.app.myfamilyinvite

interface FamilyInviteNavigator {

    fun pushInviteScreen()
}
