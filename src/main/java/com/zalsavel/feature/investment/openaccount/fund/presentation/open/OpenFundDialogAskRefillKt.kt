/*
 * Declares a tag constant, placed in a JVM class named OpenFundDialogAskRefillKt.
 */
@file:JvmName("OpenFundDialogAskRefillKt")

package com.zalsavel.feature.investment.openaccount.fund.presentation.open

const val ASK_REFILL_DIALOG_TAG = "ASK_REFILL_DIALOG_TAG"
