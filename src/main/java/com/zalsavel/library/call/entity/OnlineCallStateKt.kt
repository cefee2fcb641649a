/*
 * Extension helper, exposed to Java through the class name OnlineCallStateKt.
 */
@file:JvmName("OnlineCallStateKt")

package com.zalsavel.library.call.entity

/**
 * Connecting, Active and Disconnecting count as active; a null receiver is inactive.
 */
fun OnlineCallState?.isActive(): Boolean =
	this != null && this !is OnlineCallState.Inactive && this !is OnlineCallState.Error
