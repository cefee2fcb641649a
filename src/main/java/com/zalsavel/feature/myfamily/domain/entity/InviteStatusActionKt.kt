/*
 * Known action code strings; JvmName sets the Java class name to InviteStatusActionKt.
 */
@file:JvmName("InviteStatusActionKt")

package com.zalsavel.feature.myfamily.domain.entity

const val INVITE_ACTION_CODE_CONFIRM = "CONFIRM"
const val INVITE_ACTION_CODE_REJECT = "REJECT"
const val INVITE_ACTION_CODE_REVOKE = "REVOKE"
