/*
 * Asks a client's segment type whether it is premium, private or privileged.
 */
@file:JvmName("ClientInfoKt")

package com.zalsavel.domain.entity.clientinfo

fun ClientInfo.isPremiumStatus() = segment.type.isPremiumStatus

fun ClientInfo.isPrivateStatus() = segment.type.isPrivateStatus

fun ClientInfo.isPrivileged() = segment.type.isPrivileged
