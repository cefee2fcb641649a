/*
 * The three outcomes the member success screen can report.
 */
package com.zalsavel.feature.myfamily.member.success.domain

enum class SuccessType {
    MEMBER_DELETED,
    MEMBER_LEFT_MY_FAMILY,
    MY_FAMILY_DELETED
}
