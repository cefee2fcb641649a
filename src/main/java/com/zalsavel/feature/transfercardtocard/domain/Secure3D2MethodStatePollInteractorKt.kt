/*
 * Sets the poll length at ten one-second ticks, numbered 0 through 9.
 */
@file:JvmName("Secure3D2MethodStatePollInteractorKt")

package com.zalsavel.feature.transfercardtocard.domain

const val POLL_TICKS_TOTAL = 10L
