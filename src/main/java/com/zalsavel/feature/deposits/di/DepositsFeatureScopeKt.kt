/*
 * Name of the Toothpick subscope that holds the deposits bindings.
 */
package com.zalsavel.feature.deposits.di

internal const val TAG_DEPOSITS = "deposits"
