/*
 * Declares a module-internal TAG constant naming the account fragment.
 */
@file:JvmName("AccountFragmentKt")

package com.zalsavel.feature.account.presentation

internal const val TAG : String = "AccountFragment"
