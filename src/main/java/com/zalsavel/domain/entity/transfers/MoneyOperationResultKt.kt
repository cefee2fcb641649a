/*
 * Declares a top-level constant account digit count of 4 for operation results.
 */
@file:JvmName("MoneyOperationResultKt")

package com.zalsavel.domain.entity.transfers

const val OPERATION_RESULT_ACCOUNT_DIGITS = 4
