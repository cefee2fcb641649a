/*
 * Actions the current user may take on the member being viewed.
 */
package com.zalsavel.feature.myfamily.member.profile.domain

enum class MemberPermission {
    DELETE_MY_FAMILY,
    LEAVE_MY_FAMILY,
    REMOVE_MEMBER,
    SEND_BONUSES,
    ASK_FOR_BONUSES
}
