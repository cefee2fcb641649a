/*
 * Lists the three dialog kinds: deleting a member, deleting the family, and leaving the family.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation

enum class DialogType {
    DELETE_MEMBER, DELETE_MY_FAMILY, LEAVE_MY_FAMILY
}
