/*
 * Holds the horizontal and vertical padding for the minimum amount input title.
 */
@file:JvmName("OpenDepositMinAmountEpoxyControllerKt")

package com.zalsavel.feature.opendeposit.presentation.minamount

internal const val TITLE_HORIZONTAL_PADDING = 16
internal const val TITLE_VERTICAL_PADDING = 5
