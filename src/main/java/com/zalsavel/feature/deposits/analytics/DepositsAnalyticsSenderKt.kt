/*
 * Screen name attached to every deposit analytics event sent by the sender.
 */
package com.zalsavel.feature.deposits.analytics

internal const val ANALYTICS_SCREEN_MAIN = "MainScreenFragment"
