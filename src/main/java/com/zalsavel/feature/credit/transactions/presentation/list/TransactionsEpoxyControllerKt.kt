/*
 * Maps an error to the string resources shown by the list's error view. ConnectionTroubleException
 * gets the no-connection title and description, and any other Throwable falls back to the generic
 * texts.
 */
@file:JvmName("TransactionsEpoxyControllerKt")

package com.zalsavel.feature.credit.transactions.presentation.list

import androidx.annotation.StringRes
import com.zalsavel.domain.entity.exception.ConnectionTroubleException
import com.zalsavel.feature.credit.R

/**
 * This branch must match getErrorDescriptionRes so that the title and description always describe
 * the same case.
 */
@StringRes
fun getErrorTitleRes(throwable: Throwable): Int =
    when (throwable) {
        is ConnectionTroubleException -> R.string.transactions_stub_item_error_no_connection_title
        else -> R.string.credit_transactions_restricted_title
    }

@StringRes
fun getErrorDescriptionRes(throwable: Throwable): Int =
    when (throwable) {
        is ConnectionTroubleException -> R.string.transactions_stub_item_error_no_connection_description
        else -> R.string.transactions_error_subtitle
    }
