/*
 * Holds the one address the view model loads, both at start and on retry.
 */
package com.zalsavel.feature.user.tariffsandconditions.presentation

internal const val TARIFFS_AND_CONDITIONS_URL = "https://www.bank.example/docs_webview"
