/*
 * Holds the length limit that CardholderNameValidator compares cardholder names against.
 */
@file:JvmName("ConstantsKt")

package com.zalsavel.feature.cardreissue.presentation.cardholder.util

internal const val MAX_CARDHOLDER_NAME_LENGTH = 19
