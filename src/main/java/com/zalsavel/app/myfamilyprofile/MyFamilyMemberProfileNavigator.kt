/*
 * Contract for opening one family member's profile by numeric id.
 */
package com.zalsavel.app.myfamilyprofile

interface MyFamilyMemberProfileNavigator {

    fun pushMemberProfileScreen(memberId: Long)
}
