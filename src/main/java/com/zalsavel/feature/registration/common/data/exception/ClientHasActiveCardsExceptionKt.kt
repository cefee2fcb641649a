/*
 * Error code constant, exposed to Java as ClientHasActiveCardsExceptionKt.
 */
@file:JvmName("ClientHasActiveCardsExceptionKt")

package com.zalsavel.feature.registration.common.data.exception

const val CLIENT_HAS_ACTIVE_CARDS_ERROR = "BUSINESS_AUTH_HAS_ACTIVE_CARDS"
