/*
 * Gives the two roles a family member can hold, admin or member.
 */
package com.zalsavel.domain.entity.myfamily

enum class MemberRole {
    ADMIN, MEMBER
}
