/*
 * Lists three outcomes: an error and two successes, member and non-member.
 */
package com.zalsavel.feature.myfamily.invite

enum class InviteResultType {
    ERROR,
    SUCCESS_MEMBER,
    SUCCESS_NON_MEMBER,
}
