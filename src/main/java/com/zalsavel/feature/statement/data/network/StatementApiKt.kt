/*
 * Values that replace {service} in the statement endpoints.
 */
@file:JvmName("StatementApiKt")

package com.zalsavel.feature.statement.data.network

const val DEPOSIT_STATEMENT_SERVICE = "deposit"

const val ACCOUNT_STATEMENT_SERVICE = "account"
