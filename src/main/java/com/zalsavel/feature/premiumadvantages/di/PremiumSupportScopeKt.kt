/*
 * Holds the name of the premium support scope.
 */
@file:JvmName("PremiumSupportScopeKt")

package com.zalsavel.feature.premiumadvantages.di

internal const val PREMIUM_SUPPORT_SCOPE = "premium_support"
