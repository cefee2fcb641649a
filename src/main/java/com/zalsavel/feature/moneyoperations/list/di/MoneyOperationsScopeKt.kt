/*
 * Prefix joined with an argument hash code to name each subscope.
 */
package com.zalsavel.feature.moneyoperations.list.di

internal const val MONEY_OPERATIONS_SCOPE_PREFIX = "money_operations"
